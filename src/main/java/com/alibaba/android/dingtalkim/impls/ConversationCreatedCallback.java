/*
 * Receives a new conversation from the create request of CreateConversationCallback and shows it
 * with that owner's activity, bundle and flag, or shows a toast with the error code and reason on
 * failure.
 */
package com.alibaba.android.dingtalkim.impls;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import unnamed.ActivityChecker;

final class ConversationCreatedCallback implements Callback {
    final CreateConversationCallback owner;

    ConversationCreatedCallback(CreateConversationCallback owner) {
        this.owner = owner;
    }

    public final void onProgress(Object data, int progress) {
    }

    public final void onSuccess(Object result) {
        Conversation conversation = (Conversation) result;
        IMInterfaceImpl.showConversation(this.owner.activity, conversation, this.owner.bundle, null, this.owner.flag);
    }

    public final void onException(String code, String reason) {
        ActivityChecker.showToast(code, reason);
    }
}
