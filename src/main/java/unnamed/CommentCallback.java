/*
 * Handles one page of sorted comments for the optimized comment path. It clears the loading flag
 * and refreshes the sticky top comment. It then drops comments already shown and inserts the rest
 * just below any top comment. The first page gets a scroll callback so the list moves to its end
 * once the insert finishes. The paging cursor becomes the time of the response's first comment. An
 * empty page, or one made only of duplicates, marks comments as exhausted.
 */
package unnamed;

import com.alibaba.android.avbase.barrage.IBarrageData;
import com.alibaba.android.avbase.idl.model.InteractCommentModel;
import com.alibaba.android.avbase.idl.model.ListCommentRspModel;
import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.List;

final class CommentCallback implements Callback {
    final RecordBarrageFrame frame;

    CommentCallback(RecordBarrageFrame recordBarrageFrame) {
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
                        List<IBarrageData> convert = CommentConverter.convert(newComments);
                        // Position 1 keeps the sticky top comment at index 0 above the new page.
                        // Only the first comment load passes a CommentScrollCallback; later pages
                        // insert without scrolling.
                        this.frame.adapterWrapper.insertItemsAt(this.frame.topComment != null ? 1 : 0, convert, !this.frame.firstCommentLoad ? null : new CommentScrollCallback(this));
                        this.frame.firstCommentLoad = false;
                    }
                    // The cursor comes from the first entry of the unfiltered response list, not
                    // from the filtered new comments, so a page of partial duplicates still
                    // advances it.
                    this.frame.loadMoreId = listCommentRspModel.commentList.get(0).commentTimeMillis;
                    return;
                }
            }
            // Reached on an empty page or one whose comments were all seen before; loadComments
            // returns early from then on.
            this.frame.noMoreComments = true;
        }
    }

    @Override
    public final void onException(String code, String reason) {
        this.frame.loadingComments = false;
        LiveLogger.log("RecordBarrageFrame-onException: s=", code, "; s1=", reason);
    }
}
