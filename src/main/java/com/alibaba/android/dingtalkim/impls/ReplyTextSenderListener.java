package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.wukong.im.Message;

import unnamed.Logger;
import unnamed.StringUtils;

/**
 * Relays the reply's send outcome to the owner's listener, if there is one. On success the sent
 * message is the payload.
 */
final class ReplyTextSenderListener implements ChatMessageSender.ChatSenderListener {
    final ReplyTextCallback owner;

    ReplyTextSenderListener(ReplyTextCallback replyTextCallback) {
        this.owner = replyTextCallback;
    }

    public final void onProgress(Message message, int i) {
    }

    public final void onSuccess(Message message) {
        if (this.owner.listener != null) {
            this.owner.listener.onDataReceived(message);
        }
    }

    /**
     * Failures are logged with code and reason before being forwarded.
     */
    public final void onFailed(Message message, String str, String str2) {
        String str3 = "sendReplyText getMessageById ChatMessageSender onFailed code = ";
        str3 = StringUtils.join(new String[]{str3, str, ",reason = ", str2});
        Logger.log("im", "IMInterfaceImpl", str3);
        if (this.owner.listener != null) {
            this.owner.listener.onException(str, str2);
        }
    }
}
