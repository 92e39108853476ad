package com.alibaba.android.dingtalkbase.widgets.views.emoji;

/**
 * Hears which item of an input's text context menu was clicked.
 */
public interface OnTextContextMenuClickListener {

    /** The text context menu items. */
    enum Menu {
        CUT, COPY, PASTE
    }

    /** @param clickEvent the item, null for one that is none of these */
    void onClick(Menu clickEvent);
}
