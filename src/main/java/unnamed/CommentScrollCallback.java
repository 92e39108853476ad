/*
 * Once a comment batch has been added, posts a CommentScrollRunnable to the list view, so the
 * scroll runs on a later turn of the view's message queue rather than inside the adapter callback.
 */
package unnamed;

import com.alibaba.android.avbase.barrage.BarrageAdapter;

final class CommentScrollCallback implements BarrageAdapter.DataOperateCallBack {
    final CommentCallback commentCallback;

    CommentScrollCallback(CommentCallback commentCallback) {
        this.commentCallback = commentCallback;
    }

    @Override
    public final void onAddComplete() {
        this.commentCallback.frame.recyclerView.post(new CommentScrollRunnable(this));
    }
}
