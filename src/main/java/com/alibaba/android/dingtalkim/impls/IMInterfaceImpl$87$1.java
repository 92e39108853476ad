package com.alibaba.android.dingtalkim.impls;

import android.text.TextUtils;

import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.wukong.im.Message;

/**
 * Maps the picture send result onto the outer caller's callback.
 */
final class IMInterfaceImpl$87$1 implements ChatMessageSender.ChatSenderListener {
    final IMInterfaceImpl$87 this$0;

    IMInterfaceImpl$87$1(IMInterfaceImpl$87 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onFailed(Message msg, String code, String reason) {
        this.this$0.val$callback.onException(code, reason);
    }

    @Override
    public void onSuccess(Message msg) {
        // Success counts only when the sent message belongs to the requested cid. A null message,
        // a null conversation or another cid reports "400".
        if (msg == null || msg.conversation() == null || !TextUtils.equals(this.this$0.val$cid, msg.conversation().conversationId())) {
            this.this$0.val$callback.onException("400", "send picture failed");
        } else {
            this.this$0.val$callback.onSuccess(null);
        }
    }

    @Override
    public void onProgress(Message msg, int progress) {
    }
}
