package com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee;

import android.view.View;

/**
 * The must-see card of a txt post.
 */
public class MustSeeCardTxtViewHolder extends MustSeeCardBaseViewHolder {

    public MustSeeCardTxtViewHolder(View itemView) {
        super(itemView);
    }
}
