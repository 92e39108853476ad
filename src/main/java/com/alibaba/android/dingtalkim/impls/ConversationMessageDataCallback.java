/*
 * Second step of the message fetch started by ConversationMessageCallback; the fetched message, or
 * the error code and reason, goes to the owner's listener, and a null message is passed on as
 * data.
 */
package com.alibaba.android.dingtalkim.impls;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Message;

final class ConversationMessageDataCallback implements Callback {
    final ConversationMessageCallback owner;

    ConversationMessageDataCallback(ConversationMessageCallback owner) {
        this.owner = owner;
    }

    public final void onProgress(Object data, int progress) {
    }

    @Override
    public final void onSuccess(Object result) {
        Message message = (Message) result;
        this.owner.listener.onDataReceived(message);
    }

    @Override
    public final void onException(String code, String reason) {
        this.owner.listener.onException(code, reason);
    }
}
