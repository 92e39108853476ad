package com.alibaba.android.dingtalkim.impls;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import unnamed.ActivityChecker;
import unnamed.AppResourceIds;
import unnamed.Logger;

/**
 * Callback for a conversation lookup by target id. It opens a conversation it finds, otherwise
 * creates a single chat or reports a missing group.
 */
final class IMInterfaceImpl$74 implements Callback {
    final IMInterfaceImpl this$0;
    final Context val$ctx;
    final Bundle val$extras;
    final IntentRewriter val$intentRewriter;
    final String val$targetId;

    IMInterfaceImpl$74(IMInterfaceImpl this$0, Context context, Bundle bundle, IntentRewriter intentRewriter, String str) {
        this.this$0 = this$0;
        this.val$ctx = context;
        this.val$extras = bundle;
        this.val$intentRewriter = intentRewriter;
        this.val$targetId = str;
    }

    @Override
    public void onProgress(Object data, int progress) {
    }

    @Override
    public final void onSuccess(Object result) {
        Conversation conversation = (Conversation) result;
        if (conversation != null) {
            IMInterfaceImpl.openConversation(this.val$ctx, conversation, this.val$extras, this.val$intentRewriter, false);
            return;
        }
        // A target id containing ":" is a single-chat id, so the conversation can be created on demand
        if (this.val$targetId.contains(":")) {
            // Empty title and icon, the literal 1 and the peer uid taken from the target id. The
            // created conversation is handled by IMInterfaceImpl$74$1.
            IMEngine.getIMService(ConversationService.class).createConversation(new IMInterfaceImpl$74$1(this), "", "", null, 1, Long.valueOf(ConversationUtils.getPeerUid(this.val$targetId)));
            return;
        }
        // Ids without ":" are never created on demand. The user gets a toast and the miss is
        // logged.
        ActivityChecker.showToast(AppResourceIds.string.and_ding_conversation_not_exist);
        Logger.log("im", "", "nav to a group chat which is not exist");
    }

    @Override
    public final void onException(String code, String reason) {
        // Lookup errors go to showError as they are, and nothing is created.
        ActivityChecker.showError(code, reason);
    }
}
