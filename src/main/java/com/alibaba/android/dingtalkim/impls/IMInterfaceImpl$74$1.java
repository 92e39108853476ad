package com.alibaba.android.dingtalkim.impls;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import unnamed.ActivityChecker;

/**
 * The single chat created for a target id that had none: opened as the found one would be.
 */
final class IMInterfaceImpl$74$1 implements Callback {
    final IMInterfaceImpl$74 this$1;

    IMInterfaceImpl$74$1(IMInterfaceImpl$74 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onProgress(Object data, int progress) {
    }

    @Override
    public void onSuccess(Object result) {
        IMInterfaceImpl.openConversation(this.this$1.val$ctx, (Conversation) result, this.this$1.val$extras,
                this.this$1.val$intentRewriter, false);
    }

    @Override
    public void onException(String code, String reason) {
        ActivityChecker.showError(code, reason);
    }
}
