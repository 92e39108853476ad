/*
 * Shows a conversation returned to a ConversationOpenCallback, using that owner's activity, bundle
 * and tag with the flag fixed to false; on failure it shows a toast with the error code and
 * reason.
 */
package com.alibaba.android.dingtalkim.impls;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import unnamed.ActivityChecker;

final class ConversationOpenResultCallback implements Callback {
    final ConversationOpenCallback owner;

    ConversationOpenResultCallback(ConversationOpenCallback owner) {
        this.owner = owner;
    }

    public final void onProgress(Object data, int progress) {
    }

    public final void onSuccess(Object result) {
        Conversation conversation = (Conversation) result;
        IMInterfaceImpl.showConversation(this.owner.activity, conversation, this.owner.bundle, this.owner.tag, false);
    }

    public final void onException(String code, String reason) {
        ActivityChecker.showToast(code, reason);
    }
}
