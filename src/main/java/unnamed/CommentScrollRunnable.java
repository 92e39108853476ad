/*
 * Smoothly scrolls the barrage list to the position equal to the adapter's item count, its end,
 * reaching the frame through the callback chain that created this runnable.
 */
package unnamed;

final class CommentScrollRunnable implements Runnable {
    final CommentScrollCallback scrollCallback;

    CommentScrollRunnable(CommentScrollCallback commentScrollCallback) {
        this.scrollCallback = commentScrollCallback;
    }

    @Override
    public final void run() {
        this.scrollCallback.commentCallback.frame.recyclerView.smoothScrollToPosition(this.scrollCallback.commentCallback.frame.adapterWrapper.barrageAdapter.getItemCount());
    }
}
