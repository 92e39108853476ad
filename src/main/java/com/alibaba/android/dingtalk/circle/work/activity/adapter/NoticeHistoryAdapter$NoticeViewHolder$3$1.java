package com.alibaba.android.dingtalk.circle.work.activity.adapter;

import android.content.Intent;

import com.alibaba.android.dingtalk.feedscore.idl.objects.SNPostObject;
import com.alibaba.doraemon.navigator.IntentRewriter;

final class NoticeHistoryAdapter$NoticeViewHolder$3$1 implements IntentRewriter {
    final NoticeHistoryAdapter$NoticeViewHolder$3 outer;
    final SNPostObject post;

    NoticeHistoryAdapter$NoticeViewHolder$3$1(NoticeHistoryAdapter$NoticeViewHolder$3 outer, SNPostObject postObject) {
        this.outer = outer;
        this.post = postObject;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        // With a null post the intent is returned unchanged, with no flags, post id or post
        // object.
        if (this.post != null) {
            // setFlags replaces any flags already on the intent.
            intent.setFlags(268435456);
            intent.putExtra("extra_is_show_keyboard", false);
            intent.putExtra("extra_post_id", this.post.postId);
            intent.putExtra("extra_post_object", this.post);
        }
        return intent;
    }
}
