package com.alibaba.android.dingtalk.circle.work.activity.adapter;

import android.content.Intent;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.alibaba.doraemon.navigator.IntentRewriter;

/**
 * Fills the intent that opens the post detail page: flags, the post id from the outer listener, no
 * keyboard, and the post when one is held.
 */
final class NoticeHistoryAdapter$NoticeViewHolder$1$1 implements IntentRewriter {
    final NoticeHistoryAdapter$NoticeViewHolder$1 outer;
    final SNPostObject post;

    NoticeHistoryAdapter$NoticeViewHolder$1$1(NoticeHistoryAdapter$NoticeViewHolder$1 outer, SNPostObject pObj) {
        this.outer = outer;
        this.post = pObj;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        // setFlags replaces any flags already on the intent.
        intent.setFlags(268435456);
        intent.putExtra("extra_post_id", this.outer.post);
        intent.putExtra("extra_is_show_keyboard", false);
        if (this.post != null) {
            intent.putExtra("extra_post_object", this.post);
        }
        return intent;
    }
}
