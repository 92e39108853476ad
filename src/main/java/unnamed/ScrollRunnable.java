/*
 * Smoothly scrolls the barrage list to the position equal to the adapter's item count, its end,
 * reaching the frame through the fetch callback chain.
 */
package unnamed;

final class ScrollRunnable implements Runnable {
    final ScrollPostCallback postCallback;

    ScrollRunnable(ScrollPostCallback scrollPostCallback) {
        this.postCallback = scrollPostCallback;
    }

    @Override
    public final void run() {
        this.postCallback.fetchCallback.frame.recyclerView.smoothScrollToPosition(this.postCallback.fetchCallback.frame.adapterWrapper.barrageAdapter.getItemCount());
    }
}
