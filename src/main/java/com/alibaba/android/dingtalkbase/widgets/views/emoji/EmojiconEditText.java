/*
 * Edit text that reports cut, copy and paste menu clicks to an optional listener before running
 * the normal action.
 */
package com.alibaba.android.dingtalkbase.widgets.views.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The chat's text input; it tells its listener which text context menu item was clicked.
 */
public class EmojiconEditText extends EditText {

    private OnTextContextMenuClickListener menuClickListener;

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTextContextMenuClickListener(OnTextContextMenuClickListener listener) {
        menuClickListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Ids other than paste, copy and cut, such as select all, are reported as null; the
        // listener runs before super, so the text has not changed yet.
        if (menuClickListener != null) {
            menuClickListener.onClick(id == android.R.id.paste ? OnTextContextMenuClickListener.Menu.PASTE
                    : id == android.R.id.copy ? OnTextContextMenuClickListener.Menu.COPY
                    : id == android.R.id.cut ? OnTextContextMenuClickListener.Menu.CUT : null);
        }
        return super.onTextContextMenuItem(id);
    }
}
