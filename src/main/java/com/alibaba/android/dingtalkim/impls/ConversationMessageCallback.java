/*
 * First step of a two-step fetch: once the conversation lookup returns, the message with the
 * stored id is requested from that conversation, and ConversationMessageDataCallback delivers it
 * to the same listener.
 */
package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

final class ConversationMessageCallback implements Callback {
    final IMInterfaceImpl impl;
    final ApiEventListener listener;
    final long messageId;

    ConversationMessageCallback(IMInterfaceImpl impl, long messageId, ApiEventListener listener) {
        this.impl = impl;
        this.messageId = messageId;
        this.listener = listener;
    }

    public final void onProgress(Object data, int progress) {
    }

    @Override
    public final void onSuccess(Object result) {
        Conversation conversation = (Conversation) result;
        if (conversation != null) {
            conversation.getMessage(this.messageId, new ConversationMessageDataCallback(this));
            return;
        }
        // A null conversation ends the chain here and is reported to the listener as an exception
        // with code "404".
        this.listener.onException("404", "Conversation is null");
    }

    @Override
    public final void onException(String code, String reason) {
        this.listener.onException(code, reason);
    }
}
