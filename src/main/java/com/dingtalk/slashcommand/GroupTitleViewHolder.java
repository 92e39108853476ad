package com.dingtalk.slashcommand;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import unnamed.GroupTitleItem;

/**
 * group title view holder implementation
 */
public class GroupTitleViewHolder extends SlashCommandViewHolder<GroupTitleItem> {
    /**
     * textView: titleView
     */
    private TextView titleView;

    @Override
    public final void bind(GroupTitleItem data, List<String> indicator) {
        titleView.setText(data.title);
    }

    /**
     * store subview
     * @param itemView item view
     */
    public GroupTitleViewHolder(View itemView) {
        super(itemView);
        // The inflated root view itself must be a TextView, or this cast throws.
        this.titleView = (TextView) itemView;
    }
}
