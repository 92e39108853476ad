/*
 * Appends a batch of barrage items to the end of a BarrageAdapter's list. When the list would grow
 * past the index limit, it first drops the oldest half-limit of items. It then notifies the
 * RecyclerView of the inserted range and calls the optional completion callback.
 */
package com.alibaba.android.avbase.barrage;

import java.util.ArrayList;
import java.util.List;

public final class AppendItemsRunnable implements Runnable {
    final BarrageAdapter adapter;
    final int index;
    final List newItems;
    final BarrageAdapter.DataOperateCallBack callback;

    public AppendItemsRunnable(BarrageAdapter adapter, int index, List newItems, BarrageAdapter.DataOperateCallBack callback) {
        this.adapter = adapter;
        this.index = index;
        this.newItems = newItems;
        this.callback = callback;
    }

    @Override public final void run() {

        //移除旧数据
        if (index > 0 && (adapter.items.size() + newItems.size() > index) && adapter.items.size() > (index / 2)) {
            // Example: with index 100, 80 items held and 30 new, 110 > 100 and 80 > 50, so the
            // first 50 items are copied here and then removed before appending.
            List<IBarrageData> viewData = new ArrayList<>(adapter.items.subList(0, index / 2));
            adapter.items.removeAll(viewData);
            adapter.notifyDataSetChanged();
        }

        //计算插入位置，放在后面需要实时更新，数据动态变化
        int start = adapter.items.size();

        //新增数据
        adapter.items.addAll(newItems);
        // start is read after trimming, so the notified range matches the positions the new items
        // actually took.
        adapter.notifyItemRangeInserted(start, newItems.size());

        if (callback != null) {
            callback.onAddComplete();
        }
    }
}
