package com.alibaba.android.dingtalk.circle.profession.create;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose items can be dragged to another place: which items may move, and what happens
 * when one is picked up, moved, deleted or let go.
 */
public interface ItemTouchHelperAdapter {
    boolean isCanDrag(RecyclerView.ViewHolder viewHolder);

    void onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    void onItemDelete(RecyclerView.ViewHolder viewHolder);

    void onItemSelect(RecyclerView.ViewHolder viewHolder);

    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
