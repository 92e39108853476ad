/*
 * Opens a public conversation found by lookup through IMInterfaceImpl, using the stored tag. If
 * the lookup fails, the error is logged and the code falls back to navigating to the conversation
 * by its stored id.
 */
package com.alibaba.android.dingtalkim.impls;

import android.app.Activity;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import unnamed.Logger;
import unnamed.StringUtils;

final class PublicConversationCallback implements Callback {
    final Activity activity;
    final String conversationId;
    final boolean flag;
    final IMInterfaceImpl impl;
    final String tag;

    PublicConversationCallback(IMInterfaceImpl impl, Activity activity, String tag, String conversationId) {
        this.impl = impl;
        this.activity = activity;
        this.flag = false;
        this.tag = tag;
        this.conversationId = conversationId;
    }

    public final void onProgress(Object data, int progress) {
    }

    public final void onSuccess(Object result) {
        Conversation conversation = (Conversation) result;
        this.impl.openPublicConversation(this.activity, conversation, false, this.tag);
    }

    public final void onException(String code, String reason) {
        Logger.log("im", null, StringUtils.join(new String[]{"navToPublicConversationAndUpdateTag onException s:", code, ", s1:", reason}));
        // The fallback also passes false, so a failed lookup still takes the user to the
        // conversation by id instead of only logging.
        this.impl.navToConversationById(this.activity, this.conversationId, false);
    }
}
