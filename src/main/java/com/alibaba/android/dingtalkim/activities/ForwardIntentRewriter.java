package com.alibaba.android.dingtalkim.activities;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;

final class ForwardIntentRewriter implements IntentRewriter {
    final ForwardResultListener this$1;

    ForwardIntentRewriter(ForwardResultListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("im_navigator_from", "cmail");
        intent.putExtra("conversation_id", this.this$1.val$conversationId);
        intent.putExtra("conversation", this.this$1.val$conversation);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: an existing chat screen is reused and the
        // activities above it are cleared.
        intent.addFlags(67108864);
        return intent;
    }
}
