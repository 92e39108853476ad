/*
 * Empties the adapter's list and redraws everything with a full data-set-changed notification.
 */
package com.alibaba.android.avbase.barrage;

public final class ClearItemsRunnable implements Runnable {
    final BarrageAdapter adapter;

    public ClearItemsRunnable(BarrageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public final void run() {
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }
}
