/*
 * Once the first message page has been inserted, posts a ScrollRunnable to the list view, so the
 * scroll runs on a later turn of its message queue.
 */
package unnamed;

import com.alibaba.android.avbase.barrage.BarrageAdapter;

final class ScrollPostCallback implements BarrageAdapter.DataOperateCallBack {
    final FetchMessagesCallback fetchCallback;

    ScrollPostCallback(FetchMessagesCallback fetchMessagesCallback) {
        this.fetchCallback = fetchMessagesCallback;
    }

    @Override
    public final void onAddComplete() {
        this.fetchCallback.frame.recyclerView.post(new ScrollRunnable(this));
    }
}
