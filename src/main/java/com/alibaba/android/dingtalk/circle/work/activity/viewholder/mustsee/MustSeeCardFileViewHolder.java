package com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee;

import android.view.View;

/**
 * The must-see card of a file post.
 */
public class MustSeeCardFileViewHolder extends MustSeeCardBaseViewHolder {

    public MustSeeCardFileViewHolder(View itemView) {
        super(itemView);
    }
}
