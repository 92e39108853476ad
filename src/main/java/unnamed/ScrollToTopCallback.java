/*
 * Runs when the sticky top barrage has been inserted at index 0 and smoothly scrolls the list back
 * to that first position.
 */
package unnamed;

import com.alibaba.android.avbase.barrage.BarrageAdapter;

final class ScrollToTopCallback implements BarrageAdapter.DataOperateCallBack {
    final RecordBarrageFrame frame;

    ScrollToTopCallback(RecordBarrageFrame recordBarrageFrame) {
        this.frame = recordBarrageFrame;
    }

    @Override
    public final void onAddComplete() {
        this.frame.recyclerView.smoothScrollToPosition(0);
    }
}
