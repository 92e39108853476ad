package com.alibaba.android.dingtalkim.adapters;

import android.view.View;

/**
 * The quick-reply entry of the chat input: a tap on its icon is handed to its listener.
 */
public final class QuickReplyItemAdapter {

    private QuickReplyItemAdapter() {
    }

    public static void bind(View icon, OnMessageIconClickListener listener) {
        icon.setOnClickListener(v -> listener.onClick());
    }

    /** Hears a tap on the quick-reply icon. */
    public interface OnMessageIconClickListener {
        void onClick();
    }
}
