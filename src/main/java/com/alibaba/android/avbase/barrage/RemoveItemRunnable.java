/*
 * Removes one item from the adapter's list and animates its removal, doing nothing when the item
 * is absent.
 */
package com.alibaba.android.avbase.barrage;

public final class RemoveItemRunnable implements Runnable {
    final BarrageAdapter adapter;
    final IBarrageData data;

    public RemoveItemRunnable(BarrageAdapter adapter, IBarrageData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override public final void run() {
        int position = adapter.items.indexOf(data);

        // indexOf gives -1 for an absent item, so this returns without notifying.
        if (position < 0 || position >= adapter.items.size()) {
            return;
        }

        adapter.items.remove(data);
        adapter.notifyItemRemoved(position);
    }
}
