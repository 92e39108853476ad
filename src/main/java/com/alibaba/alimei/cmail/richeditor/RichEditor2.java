package com.alibaba.alimei.cmail.richeditor;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.EditText;

/**
 * The body editor of the compose page, in its plainest form: a text editor. A link is inserted at
 * the cursor as its name and address, coloured and opening the address.
 */
public class RichEditor2 extends EditText {

    public RichEditor2(Context context) {
        super(context);
    }

    /** The keyboard took its place: the cursor stays in view. */
    public void onKeyboardShown() {
        if (getLayout() != null) {
            bringPointIntoView(Math.max(getSelectionStart(), 0));
        }
    }

    public void blurFocus() {
        clearFocus();
    }

    /** Inserts the link at the cursor; a text editor shows no icon, so iconUri and tag are not used. */
    public void insertLink(String url, String name, String iconUri, String tag, String colorHex) {
        SpannableString link = new SpannableString(name + " " + url);
        link.setSpan(new URLSpan(url), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        link.setSpan(new ForegroundColorSpan(Color.parseColor(colorHex)), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int at = Math.max(getSelectionStart(), 0);
        getText().insert(at, link);
    }
}
