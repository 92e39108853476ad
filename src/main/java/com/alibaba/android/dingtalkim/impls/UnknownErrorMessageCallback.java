package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import unnamed.AppContextHolder;
import unnamed.AppResourceIds;

/**
 * Same two-stage message fetch as ConversationMessageCallback, except a missing conversation is
 * reported differently.
 */
final class UnknownErrorMessageCallback implements Callback {
    final IMInterfaceImpl impl;
    final ApiEventListener listener;
    final long messageId;

    UnknownErrorMessageCallback(IMInterfaceImpl iMInterfaceImpl, long j, ApiEventListener apiEventListener) {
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
            conversation.getMessage(j, new UnknownErrorMessageDataCallback(this));
            return;
        }
        // A null conversation yields code "0" with the localized unknown-error text. The text is
        // read from the application context, not an activity.
        this.listener.onException("0", AppContextHolder.get().getContext().getString(AppResourceIds.string.unknown_error));
    }

    @Override
    public final void onException(String str, String str2) {
        this.listener.onException(str, str2);
    }
}
