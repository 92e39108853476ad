package com.alibaba.android.dingtalkim.impls;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.dingtalkim.activities.ApplyJoinGroupActivity;
import com.alibaba.android.dingtalkim.models.idl.service.IMIService;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationCard;

import unnamed.ServiceLocator;

/**
 * Joins a group from its card. Only ONLY_MASTER groups open an application screen; every other
 * validation type joins directly.
 */
final class JoinGroupCallback implements Callback {
    final Activity activity;
    final Callback callback;
    final IMInterfaceImpl impl;
    final int requestCode;

    JoinGroupCallback(IMInterfaceImpl iMInterfaceImpl, Callback callback, Activity activity, int i) {
        this.impl = iMInterfaceImpl;
        this.callback = callback;
        this.activity = activity;
        this.requestCode = i;
    }

    public final void onProgress(Object obj, int i) {
    }

    public final void onSuccess(Object obj) {
        ConversationCard conversationCard = (ConversationCard) obj;
        // Both null checks report an empty code, so only the reason text tells them apart.
        if (conversationCard == null) {
            if (this.callback != null) {
                this.callback.onException("", "invalid conversationCard");
            }
            return;
        }
        Conversation conversation = conversationCard.getConversation();
        if (conversation == null) {
            if (this.callback != null) {
                this.callback.onException("", "invalid conversation");
            }
            return;
        }
        // The direct join passes the card owner as the inviter, the same id the application screen
        // gets.
        if (conversation.joinValidationType() != Conversation.JoinValidationType.ONLY_MASTER) {
            AddGroupMemberCallback addGroupMemberCallback = new AddGroupMemberCallback(this);
            ServiceLocator.get(IMIService.class).addGroupMemberBySearch(conversation.conversationId(), conversationCard.getOwnerId(), addGroupMemberCallback);
        } else {
            Intent intent = new Intent(this.activity, ApplyJoinGroupActivity.class);
            intent.putExtra("conversation", conversation);
            intent.putExtra("inviter_id", conversationCard.getOwnerId());
            // On this path the result returns to the activity under requestCode. The callback
            // never hears of it.
            intent.putExtra("origin", 2);
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }

    public final void onException(String str, String str2) {
        if (this.callback != null) {
            this.callback.onException(str, str2);
        }
    }
}
