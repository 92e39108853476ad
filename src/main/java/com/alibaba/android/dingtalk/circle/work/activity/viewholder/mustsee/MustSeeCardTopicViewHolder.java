package com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee;

import android.view.View;

/**
 * The must-see card of a topic post.
 */
public class MustSeeCardTopicViewHolder extends MustSeeCardBaseViewHolder {

    public MustSeeCardTopicViewHolder(View itemView) {
        super(itemView);
    }
}
