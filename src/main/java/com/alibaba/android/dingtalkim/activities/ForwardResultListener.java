package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.im.Conversation;

import unnamed.ActivityChecker;
import unnamed.AppContextHolder;
import unnamed.ConversationNavigator;
import unnamed.R;

/**
 * Result of a forward request. Success opens the target conversation and finishes the forward
 * screen; failure shows a send-failed toast.
 */
final class ForwardResultListener implements ApiEventListener {
    final MsgForwardActivity this$0;
    final Conversation val$conversation;
    final String val$conversationId;

    ForwardResultListener(MsgForwardActivity this$0, Conversation val$conversation, String val$conversationId) {
        this.this$0 = this$0;
        this.val$conversation = val$conversation;
        this.val$conversationId = val$conversationId;
    }

    @Override
    public final void onException(String errCode, String reason) {
        // Both result callbacks check activityDestroyed first, because the result can arrive after
        // the screen is gone.
        if (!this.this$0.activityDestroyed) {
            ActivityChecker.showToast(AppContextHolder.getInstance().getContext().getString(R.string.send_fail));
        }
    }

    @Override
    public final void onDataReceived(Object obj) {
        if (!this.this$0.activityDestroyed) {
            ConversationNavigator.openConversation(this.this$0, this.val$conversation, new ForwardIntentRewriter(this));
            this.this$0.finish();
        }
    }

    @Override
    public final void onProgress(Object obj, int progress) {
    }
}
