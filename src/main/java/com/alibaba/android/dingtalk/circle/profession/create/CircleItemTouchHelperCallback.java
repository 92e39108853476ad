/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper and leaves every decision to
 * an ItemTouchHelperAdapter. isCanDrag gates each callback, and moves, selection, swipes and drop
 * clean-up are forwarded as onItemMove, onItemSelect, onItemDelete and onItemClear. A long press
 * starts a drag. Dragging in all four directions is allowed only under a GridLayoutManager, and
 * the swipe flags are always zero.
 */
package com.alibaba.android.dingtalk.circle.profession.create;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CircleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private ItemTouchHelperAdapter adapter;

    public CircleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        boolean isFixView = false;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Items the adapter refuses to drag get zero flags, so ItemTouchHelper never picks them
        // up.
        isFixView = !adapter.isCanDrag(viewHolder);

        if (isFixView)
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        if (layoutManager instanceof androidx.recyclerview.widget.GridLayoutManager) {
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        // Any other layout manager disables movement, and so does a null one, since instanceof
        // fails on null.
        return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (adapter.isCanDrag(viewHolder)) {
            adapter.onItemMove(viewHolder, target);
        }
        // Returning false means ItemTouchHelper skips onMoved; any reordering happens only inside
        // onItemMove.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        if (adapter.isCanDrag(viewHolder)) {
            adapter.onItemDelete(viewHolder);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (adapter.isCanDrag(viewHolder)) {
            // The idle state marks the end of a gesture, so onItemSelect fires only when a drag
            // starts.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                return;
            }
            adapter.onItemSelect(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (adapter.isCanDrag(viewHolder)) {
            /* RecyclerView 正在计算布局时不更新数据 */
            if (!recyclerView.isComputingLayout()) {
                // If layout is being computed at drop time, onItemClear is skipped for this drop
                // rather than deferred.
                adapter.onItemClear(viewHolder);
            }
        }
    }

}
