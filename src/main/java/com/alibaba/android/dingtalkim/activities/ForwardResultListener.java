package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.im.Conversation;

import unnamed.ActivityChecker;
import unnamed.AppContextHolder;
import unnamed.ConversationNavigator;
import unnamed.R;

/**
 * Handles the result of sending a forwarded message to one conversation. On failure it shows the
 * send-failed toast. On success it opens that conversation, with its intent rewritten by
 * ForwardIntentRewriter, and then finishes the forwarding activity.
 */
final class ForwardResultListener implements ApiEventListener {
    final MsgForwardActivity activity;
    final Conversation conversation;
    final String conversationId;

    ForwardResultListener(MsgForwardActivity activity, Conversation conversation, String conversationId) {
        this.activity = activity;
        this.conversation = conversation;
        this.conversationId = conversationId;
    }

    @Override
    public final void onException(String errCode, String reason) {
        // Once the activity is destroyed, both outcomes are dropped, so no toast or navigation
        // happens on a dead screen.
        if (!this.activity.activityDestroyed) {
            ActivityChecker.showToast(AppContextHolder.getInstance().getContext().getString(R.string.send_fail));
        }
    }

    @Override
    public final void onDataReceived(Object data) {
        if (!this.activity.activityDestroyed) {
            ConversationNavigator.openConversation(this.activity, this.conversation, new ForwardIntentRewriter(this));
            // The forwarding screen is finished after the chat is opened, so it does not stay
            // behind it.
            this.activity.finish();
        }
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
