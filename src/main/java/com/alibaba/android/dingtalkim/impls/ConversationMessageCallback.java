package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

/**
 * First stage of fetching one message. It resolves the conversation, then asks that conversation
 * for messageId.
 */
final class ConversationMessageCallback implements Callback {
    final IMInterfaceImpl impl;
    final ApiEventListener listener;
    final long messageId;

    ConversationMessageCallback(IMInterfaceImpl iMInterfaceImpl, long j, ApiEventListener apiEventListener) {
        this.impl = iMInterfaceImpl;
        this.messageId = j;
        this.listener = apiEventListener;
    }

    public final void onProgress(Object obj, int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Conversation conversation = (Conversation) obj;
        if (conversation != null) {
            long j = this.messageId;
            conversation.getMessage(j, new ConversationMessageDataCallback(this));
            return;
        }
        // A null conversation is reported as code "404", so the listener still gets an outcome
        // instead of waiting.
        this.listener.onException("404", "Conversation is null");
    }

    @Override
    public final void onException(String str, String str2) {
        this.listener.onException(str, str2);
    }
}
