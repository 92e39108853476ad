package com.alibaba.android.dingtalkim.imtools;

import com.alibaba.wukong.im.Message;

import java.util.Map;

final class ChatMessageSender$5$1 implements Runnable {
    final ChatMessageSender$5 outer;
    final Map extras;
    final Message message;

    ChatMessageSender$5$1(ChatMessageSender$5 outer, Map extras, Message message) {
        this.outer = outer;
        this.extras = extras;
        this.message = message;
    }

    @Override
    public final void run() {
        // This mutates the caller's map in place, so the emptied status is also seen by anyone
        // else holding it.
        this.extras.put("translate_rpc_status", "");
        // The whole map is handed over, not just the reset key.
        this.message.updateLocalExtras(this.extras);
    }
}
