package com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee;

import android.view.View;

/**
 * The must-see card of a misc post.
 */
public class MustSeeCardMiscViewHolder extends MustSeeCardBaseViewHolder {

    public MustSeeCardMiscViewHolder(View itemView) {
        super(itemView);
    }
}
