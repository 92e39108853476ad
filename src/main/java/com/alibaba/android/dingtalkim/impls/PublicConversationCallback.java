package com.alibaba.android.dingtalkim.impls;

import android.app.Activity;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import unnamed.Logger;
import unnamed.StringUtils;

/**
 * Opens a public conversation and applies tag to it. The flag field is always false and is never
 * read.
 */
final class PublicConversationCallback implements Callback {
    final Activity activity;
    final String conversationId;
    final boolean flag;
    final IMInterfaceImpl impl;
    final String tag;

    PublicConversationCallback(IMInterfaceImpl iMInterfaceImpl, Activity activity, String str, String str2) {
        this.impl = iMInterfaceImpl;
        this.activity = activity;
        this.flag = false;
        this.tag = str;
        this.conversationId = str2;
    }

    public final void onProgress(Object obj, int i) {
    }

    public final void onSuccess(Object obj) {
        Conversation conversation = (Conversation) obj;
        this.impl.openPublicConversation(this.activity, conversation, false, this.tag);
    }

    /**
     * On failure the error is logged, then the conversation is opened by id without the tag.
     */
    public final void onException(String str, String str2) {
        Logger.log("im", null, StringUtils.join(new String[]{"navToPublicConversationAndUpdateTag onException s:", str, ", s1:", str2}));
        this.impl.navToConversationById(this.activity, this.conversationId, false);
    }
}
