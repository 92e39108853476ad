package com.alibaba.android.dingtalkim.impls;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import unnamed.ActivityChecker;

/**
 * Shows the opened conversation with the owner's activity, bundle and tag, and the last argument
 * always false. Errors become a toast.
 */
final class ConversationOpenResultCallback implements Callback {
    final ConversationOpenCallback owner;

    ConversationOpenResultCallback(ConversationOpenCallback conversationOpenCallback) {
        this.owner = conversationOpenCallback;
    }

    public final void onProgress(Object obj, int i) {
    }

    public final void onSuccess(Object obj) {
        Conversation conversation = (Conversation) obj;
        IMInterfaceImpl.showConversation(this.owner.activity, conversation, this.owner.bundle, this.owner.tag, false);
    }

    public final void onException(String str, String str2) {
        ActivityChecker.showToast(str, str2);
    }
}
