/*
 * Fetches a message by id in two steps: after the conversation lookup returns, the message is
 * requested from that conversation, and UnknownErrorMessageDataCallback hands it to the same
 * listener.
 */
package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import unnamed.AppContextHolder;
import unnamed.AppResourceIds;

final class UnknownErrorMessageCallback implements Callback {
    final IMInterfaceImpl impl;
    final ApiEventListener listener;
    final long messageId;

    UnknownErrorMessageCallback(IMInterfaceImpl impl, long messageId, ApiEventListener listener) {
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
            conversation.getMessage(this.messageId, new UnknownErrorMessageDataCallback(this));
            return;
        }
        // A null conversation is reported with code "0" and the app's localized unknown-error text
        // as the reason, read from the application context because no activity is held.
        this.listener.onException("0", AppContextHolder.get().getContext().getString(AppResourceIds.string.unknown_error));
    }

    @Override
    public final void onException(String code, String reason) {
        this.listener.onException(code, reason);
    }
}
