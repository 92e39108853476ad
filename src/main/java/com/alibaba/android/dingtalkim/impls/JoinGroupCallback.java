/*
 * Acts on a fetched group card so the user can join. Groups whose join validation is not
 * master-only are joined at once by adding the member through the IM service; master-only groups
 * open ApplyJoinGroupActivity for a result. Failures, a null card and a null conversation are all
 * reported to the optional wrapped callback, which AddGroupMemberCallback also uses for the
 * outcome of the add.
 */
package com.alibaba.android.dingtalkim.impls;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.dingtalkim.activities.ApplyJoinGroupActivity;
import com.alibaba.android.dingtalkim.models.idl.service.IMIService;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationCard;

import unnamed.ServiceLocator;

final class JoinGroupCallback implements Callback {
    final Activity activity;
    final Callback callback;
    final IMInterfaceImpl impl;
    final int requestCode;

    JoinGroupCallback(IMInterfaceImpl impl, Callback callback, Activity activity, int requestCode) {
        this.impl = impl;
        this.callback = callback;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public final void onProgress(Object data, int progress) {
    }

    public final void onSuccess(Object result) {
        ConversationCard conversationCard = (ConversationCard) result;
        // Each null check reports a reason to the callback and returns, so no join is attempted
        // without a card and its conversation.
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
        if (conversation.joinValidationType() != Conversation.JoinValidationType.ONLY_MASTER) {
            ServiceLocator.get(IMIService.class).addGroupMemberBySearch(conversation.conversationId(), conversationCard.getOwnerId(), new AddGroupMemberCallback(this));
        } else {
            // The apply screen receives the conversation, the card owner as inviter and origin 2.
            // Its result comes back to the activity under requestCode, and the wrapped callback is
            // not called on this path.
            Intent intent = new Intent(this.activity, ApplyJoinGroupActivity.class);
            intent.putExtra("conversation", conversation);
            intent.putExtra("inviter_id", conversationCard.getOwnerId());
            intent.putExtra("origin", 2);
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }

    public final void onException(String code, String reason) {
        if (this.callback != null) {
            this.callback.onException(code, reason);
        }
    }
}
