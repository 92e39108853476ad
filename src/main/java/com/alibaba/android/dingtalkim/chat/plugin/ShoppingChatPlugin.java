package com.alibaba.android.dingtalkim.chat.plugin;

import android.view.View;

/**
 * The shopping part of a retail chat: its quick-reply entry, whose tap is handed to the listener.
 */
public class ShoppingChatPlugin {

    public ShoppingChatPlugin(View quickReplyEntry, OnQuickReplyMessageClickListener listener) {
        quickReplyEntry.setOnClickListener(v -> listener.onClick());
    }

    /** Hears a tap on the quick-reply entry. */
    public interface OnQuickReplyMessageClickListener {
        void onClick();
    }
}
