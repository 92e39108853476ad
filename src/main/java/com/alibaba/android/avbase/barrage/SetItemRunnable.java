/*
 * Replaces the item at an existing position and redraws only that row; an index outside the list
 * makes List.set throw before notifying.
 */
package com.alibaba.android.avbase.barrage;

public final class SetItemRunnable implements Runnable {
    final BarrageAdapter adapter;
    final int index;
    final IBarrageData data;

    public SetItemRunnable(BarrageAdapter adapter, int index, IBarrageData data) {
        this.adapter = adapter;
        this.index = index;
        this.data = data;
    }

    @Override public final void run() {
        adapter.items.set(index, data);
        adapter.notifyItemChanged(index);
    }
}
