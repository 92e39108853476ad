package com.alibaba.alimei.cmail.richeditor;

import android.content.Context;
import android.webkit.WebView;

/**
 * The rich-text editor (a web view) of the new compose editor. The compose page here edits its
 * body in a plain text field, so content from a chat reaches it the plain way.
 */
public class RichEditor2 extends WebView {

    public RichEditor2(Context context) {
        super(context);
    }
}
