/*
 * Reports the outcome of a reply send to the outer listener of its ReplyTextCallback: the sent
 * message as data on success, and the code and reason on failure, which is also logged.
 */
package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.wukong.im.Message;

import unnamed.Logger;
import unnamed.StringUtils;

final class ReplyTextSenderListener implements ChatMessageSender.ChatSenderListener {
    final ReplyTextCallback owner;

    ReplyTextSenderListener(ReplyTextCallback owner) {
        this.owner = owner;
    }

    public final void onProgress(Message message, int progress) {
    }

    public final void onSuccess(Message message) {
        if (this.owner.listener != null) {
            this.owner.listener.onDataReceived(message);
        }
    }

    public final void onFailed(Message message, String code, String reason) {
        Logger.log("im", "IMInterfaceImpl", StringUtils.join(new String[]{"sendReplyText getMessageById ChatMessageSender onFailed code = ", code, ",reason = ", reason}));
        // With a null outer listener, failures are only logged and successes go unreported.
        if (this.owner.listener != null) {
            this.owner.listener.onException(code, reason);
        }
    }
}
