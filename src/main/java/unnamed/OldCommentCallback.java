/*
 * Handles one comment page for the non-optimized path, created by loadComments with sort type 0.
 * Like CommentCallback, it clears the loading flag, refreshes the top comment and skips ids
 * already loaded. It differs in two ways: it inserts new comments through insertItems with no
 * scroll callback, and it takes the paging cursor from the last comment of the response. An empty
 * or fully duplicate page sets noMoreComments.
 */
package unnamed;

import com.alibaba.android.avbase.idl.model.InteractCommentModel;
import com.alibaba.android.avbase.idl.model.ListCommentRspModel;
import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.List;

final class OldCommentCallback implements Callback {
    final RecordBarrageFrame frame;

    OldCommentCallback(RecordBarrageFrame recordBarrageFrame) {
        this.frame = recordBarrageFrame;
    }

    @Override
    public final void onProgress(Object obj, int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ListCommentRspModel listCommentRspModel = (ListCommentRspModel) obj;
        this.frame.loadingComments = false;
        if (listCommentRspModel != null) {
            this.frame.updateTopComment(listCommentRspModel);
            if (!CollectionUtils3.isEmpty(listCommentRspModel.commentList)) {
                List<InteractCommentModel> newComments = new ArrayList<>();
                for (InteractCommentModel comment : listCommentRspModel.commentList) {
                    // Ids are recorded only when an adapter exists, so those comments can be
                    // inserted later.
                    if (!this.frame.loadedCommentIds.contains(comment.commentId)) {
                        if (this.frame.adapterWrapper != null) {
                            this.frame.loadedCommentIds.add(comment.commentId);
                        }
                        newComments.add(comment);
                    }
                }
                if (!CollectionUtils3.isEmpty(newComments)) {
                    if (this.frame.adapterWrapper != null) {
                        // The second argument is 0 when optimization is on and 500 otherwise, the
                        // same choice insertBarrages makes. Because loadComments only creates this
                        // callback when optimization is off, that path passes 500.
                        this.frame.adapterWrapper.insertItems(CommentConverter.convert(newComments), RecordBarrageFrame.isOptimized(this.frame) ? 0 : 500, null);
                    }
                    // The cursor is the time of the response's last comment, whereas the optimized
                    // callback uses the first.
                    this.frame.loadMoreId = listCommentRspModel.commentList.get(listCommentRspModel.commentList.size() - 1).commentTimeMillis;
                    return;
                }
            }
            // An empty or all-duplicate page ends comment paging; loadComments stays a no-op
            // afterwards.
            this.frame.noMoreComments = true;
        }
    }

    @Override
    public final void onException(String code, String reason) {
        this.frame.loadingComments = false;
        LiveLogger.log("RecordBarrageFrame-onException old: s=", code, "; s1=", reason);
    }
}
