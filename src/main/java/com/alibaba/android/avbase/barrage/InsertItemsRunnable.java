/*
 * Inserts a batch of items into the adapter's list at a given position, notifies the RecyclerView
 * of that range, then calls the optional completion callback.
 */
package com.alibaba.android.avbase.barrage;

import java.util.List;

public final class InsertItemsRunnable implements Runnable {
    final BarrageAdapter adapter;
    final int index;
    final List newItems;
    final BarrageAdapter.DataOperateCallBack callback;

    public InsertItemsRunnable(BarrageAdapter adapter, int index, List newItems, BarrageAdapter.DataOperateCallBack callback) {
        this.adapter = adapter;
        this.index = index;
        this.newItems = newItems;
        this.callback = callback;
    }

    @Override public final void run() {
        //新增数据
        adapter.items.addAll(index, newItems);
        // index must lie in 0..items.size(); otherwise addAll throws before any notification or
        // callback.
        adapter.notifyItemRangeInserted(index, newItems.size());

        if (callback != null) {
            callback.onAddComplete();
        }
    }
}
