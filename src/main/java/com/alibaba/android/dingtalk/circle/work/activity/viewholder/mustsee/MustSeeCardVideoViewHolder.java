package com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee;

import android.view.View;

/**
 * The must-see card of a video post.
 */
public class MustSeeCardVideoViewHolder extends MustSeeCardBaseViewHolder {

    public MustSeeCardVideoViewHolder(View itemView) {
        super(itemView);
    }
}
