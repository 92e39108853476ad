package com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee;

import android.view.View;

/**
 * The must-see card of a image post.
 */
public class MustSeeCardImageViewHolder extends MustSeeCardBaseViewHolder {

    public MustSeeCardImageViewHolder(View itemView) {
        super(itemView);
    }
}
