package com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee;

import android.view.View;

/**
 * The must-see card of a rank list post.
 */
public class MustSeeCardRankListViewHolder extends MustSeeCardBaseViewHolder {

    public MustSeeCardRankListViewHolder(View itemView) {
        super(itemView);
    }
}
