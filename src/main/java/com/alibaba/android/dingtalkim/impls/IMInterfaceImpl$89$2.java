package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.wukong.im.Message;

import unnamed.Logger;
import unnamed.StringUtils2;

/**
 * Send listener for the reply. Failures are only logged with code and reason, and success and
 * progress are ignored.
 */
final class IMInterfaceImpl$89$2 implements ChatMessageSender.ChatSenderListener {
    final IMInterfaceImpl$89 this$0;

    IMInterfaceImpl$89$2(IMInterfaceImpl$89 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(Message msg) {
    }

    @Override
    public void onFailed(Message msg, String code, String reason) {
        Logger.log("im", "IMInterfaceImpl", StringUtils2.concat(new String[]{"sendReplyText getMessageById ChatMessageSender onFailed code = ", code, ",reason = ", reason}));
    }

    @Override
    public void onProgress(Message msg, int progress) {
    }
}
