/*
 * When a scroll comes to rest (state 0, idle), it triggers both the message and comment loads. In
 * optimized mode this happens once the first visible item index is under 10. Otherwise it happens
 * once the list cannot scroll further down. Each load still applies its own guards against repeats
 * and exhausted data.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    final RecordBarrageFrame frame;

    public ScrollListener(RecordBarrageFrame recordBarrageFrame) {
        this.frame = recordBarrageFrame;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (i == 0) {
            if (RecordBarrageFrame.isOptimized(this.frame)) {
                // For example, idling with item 9 at the top triggers loading, while item 10 does
                // not.
                if (RecordBarrageFrame.getLayoutManager(this.frame).findFirstVisibleItemPosition() < 10) {
                    RecordBarrageFrame.fetchMessagesFor(this.frame);
                    RecordBarrageFrame.loadCommentsFor(this.frame);
                }
            } else if (!recyclerView.canScrollVertically(1)) {
                RecordBarrageFrame.fetchMessagesFor(this.frame);
                RecordBarrageFrame.loadCommentsFor(this.frame);
            }
        }
    }
}
