package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.wukong.im.Message;

import unnamed.Logger;

/**
 * Gets the message fetched by id for a pending forward and hands it to the outer forwardMessage.
 */
final class IMInterfaceImpl$78$1 implements ApiEventListener {
    final IMInterfaceImpl$78 this$1;
    final DingtalkConversation val$dtc;

    IMInterfaceImpl$78$1(IMInterfaceImpl$78 this$1, DingtalkConversation dingtalkConversation) {
        this.this$1 = this$1;
        this.val$dtc = dingtalkConversation;
    }

    @Override
    public void onProgress(Object data, int progress) {
    }

    @Override
    public void onDataReceived(Object data) {
        this.this$1.forwardMessage((Message) data, this.val$dtc);
    }

    @Override
    public void onException(String s, String s2) {
        // A failed fetch still forwards, with a null message, so forwardMessage picks the handler.
        Logger.log("im", null, "forwardMsg forwardMsg null");
        this.this$1.forwardMessage(null, this.val$dtc);
    }
}
