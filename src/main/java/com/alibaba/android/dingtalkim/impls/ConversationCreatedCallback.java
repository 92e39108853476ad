package com.alibaba.android.dingtalkim.impls;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import unnamed.ActivityChecker;

/**
 * Shows a conversation that CreateConversationCallback has just created, reusing its activity,
 * bundle and flag with no tag. Errors become a toast.
 */
final class ConversationCreatedCallback implements Callback {
    final CreateConversationCallback owner;

    ConversationCreatedCallback(CreateConversationCallback createConversationCallback) {
        this.owner = createConversationCallback;
    }

    public final void onProgress(Object obj, int i) {
    }

    public final void onSuccess(Object obj) {
        Conversation conversation = (Conversation) obj;
        IMInterfaceImpl.showConversation(this.owner.activity, conversation, this.owner.bundle, null, this.owner.flag);
    }

    public final void onException(String str, String str2) {
        ActivityChecker.showToast(str, str2);
    }
}
