/*
 * Forwards a fetched post to the presenter's view through onPostUpdate, first filling a missing
 * recommendReason or userRecommend from the presenter's post when both share a postId; errors are
 * only logged.
 */
package com.alibaba.android.dingtalk.circle.profession.recommend;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import unnamed.CircleLogUtil;

final class PostUpdateListener implements ApiEventListener<ContentObject> {
    final VideoPagerFeedPresenter presenter;

    PostUpdateListener(VideoPagerFeedPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onProgress(Object data, int progress) {
    }

    public final void onDataReceived(ContentObject contentObject) {
        // Backfill needs a non-null object whose postId equals the presenter's post, and it only
        // replaces null fields.
        if (!(contentObject == null || this.presenter.post.postId != contentObject.postId)) {
            if (contentObject.recommendReason == null) {
                contentObject.recommendReason = this.presenter.post.recommendReason;
            }
            if (contentObject.userRecommend == null) {
                contentObject.userRecommend = this.presenter.post.userRecommend;
            }
        }
        // Reached for every result, so a null object or one for another post still goes to the
        // view unchanged.
        this.presenter.view.onPostUpdate(contentObject);
    }

    public final void onException(String code, String reason) {
        CircleLogUtil.log("video recommend presenter exception", code, reason);
    }
}
