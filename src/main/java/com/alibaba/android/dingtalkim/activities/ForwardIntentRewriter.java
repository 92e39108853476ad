/*
 * Adds the target conversation to the intent that opens the chat after a forward succeeds.
 */
package com.alibaba.android.dingtalkim.activities;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class ForwardIntentRewriter implements IntentRewriter {
    final ForwardResultListener resultListener;

    ForwardIntentRewriter(ForwardResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        // Marks where the navigation came from, then adds the id and object of the conversation
        // the message was forwarded to.
        intent.putExtra("im_navigator_from", "cmail");
        intent.putExtra("conversation_id", this.resultListener.conversationId);
        intent.putExtra("conversation", this.resultListener.conversation);
        // An existing chat screen is reused and the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
