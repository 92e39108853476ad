package com.alibaba.android.dingtalk.circle.work.activity.viewholder.mustsee;

import android.view.View;

/**
 * The must-see card of a link post; hasContent tells whether the card shows the post's text above
 * the link.
 */
public class MustSeeCardLinkViewHolder extends MustSeeCardBaseViewHolder {
    public boolean hasContent;

    public MustSeeCardLinkViewHolder(View itemView) {
        super(itemView);
    }
}
