package com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee;

import android.view.View;

/**
 * The plain must-see card: the post's text; the other cards build on it.
 */
public class MustSeeCardBaseViewHolder extends BaseMustSeeViewHolder {

    public MustSeeCardBaseViewHolder(View itemView) {
        super(itemView);
    }
}
