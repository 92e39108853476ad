/*
 * Drives a paged feed of videos attached to one post and reports progress and results to an
 * IVideoPostView. loadContents picks one source: an attached data bridge serves only load-more
 * pages, otherwise a remote fetch sends the post id, a cursor and a page size of 20. A loading
 * flag blocks overlapping loads, and each branch releases it through finishLoading.
 * fetchPreviewPost separately requests one post for the preview scene.
 */
package com.alibaba.android.dingtalk.circle.profession.recommend;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.circle.profession.data.PostsPreviewDataBridgeManager;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CCGetContentRequest;
import com.alibaba.android.dingtalk.circle.profession.idl.model.FetchPostContentParams;
import com.alibaba.android.dingtalk.circle.profession.idl.model.FetchPostContentRequestModel;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.FetchPostContentResponseObject;
import com.alibaba.android.dingtalk.circle.profession.presenter.IBaseProfessionView;
import com.alibaba.android.dingtalkbase.bizframework.presenter.BasePresenter;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CircleFeatureManager;
import unnamed.CircleGrayUtil;
import unnamed.CircleLogUtil;
import unnamed.CircleServiceProvider;
import unnamed.CollectionUtil;
import unnamed.ContentFilterUtil;
import unnamed.RequestIdGenerator;
import unnamed.VideoFeedConfig;

public final class VideoPagerFeedPresenter implements BasePresenter {
    final ContentObject post;
    private final VideoFeedConfig config;
    /**
     * Optional detail query sent with remote fetches; null or empty leaves the request's
     * detailQueryInfo unset.
     */
    String queryInfo;
    String requestId;
    /**
     * Paging position for remote fetches: reset to 0 on refresh, bumped by one before a load-more
     * request and advanced by the number of contents each response returns.
     */
    int cursor = 0;
    /**
     * When non-null, replaces the remote source for load-more pages and makes getRequestId return
     * null.
     */
    PostsPreviewDataBridgeManager.IDataBridge dataBridge;
    /**
     * True from the start of loadContents until finishLoading; calls made while true are ignored,
     * not queued.
     */
    private boolean loading;
    final IVideoPostView view;

    public interface IVideoPostView extends IBaseProfessionView {
        void dismissLoading(boolean loadMore);

        void onPostUpdate(ContentObject contentObject);

        void onShowData(FetchPostContentResponseObject response, boolean fromCache, boolean loadMore);

        void showError(boolean loadMore, String code, String message);

        void showLoading(boolean loadMore);
    }

    public VideoPagerFeedPresenter(IVideoPostView view, ContentObject post, VideoFeedConfig config) {
        this.view = view;
        this.post = post;
        this.config = config;
    }

    /**
     * One-shot request for a single post in the VIDEO_PREVIEW scene; the result or error goes
     * straight to the given listener without touching presenter state.
     */
    public static void fetchPreviewPost(long postId, String token, String detailQueryInfo, ApiEventListener<ContentObject> listener) {
        CCGetContentRequest request = new CCGetContentRequest();
        request.postId = postId;
        request.scene = "VIDEO_PREVIEW";
        request.token = token;
        request.detailQueryInfo = detailQueryInfo;
        CircleServiceProvider.getService().requestPostByScene(request, listener);
    }

    /**
     * Returns null while a data bridge is attached; otherwise creates an id on the first call and
     * returns that same id afterwards.
     */
    public final String getRequestId() {
        if (this.dataBridge != null) {
            return null;
        }
        if (this.requestId == null) {
            RequestIdGenerator.getInstance();
            this.requestId = RequestIdGenerator.newRequestId();
        }
        return this.requestId;
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void destroy() {
    }

    /**
     * loadMore false refreshes from the start and true asks for the next page; the flag is passed
     * on to the view callbacks.
     */
    final void loadContents(final boolean loadMore) {
        if (!this.loading) {
            this.loading = true;
            this.view.showLoading(loadMore);
            if (this.dataBridge != null) {
                if (loadMore) {
                    this.dataBridge.loadMoreContentObjects(list -> onContentsLoaded(list));
                    return;
                }
                // A bridge has no first-page load here, so a refresh just shows and immediately
                // dismisses loading.
                finishLoading(false);
                return;
            }
            ApiEventListener<FetchPostContentResponseObject> apiEventListener = new ApiEventListener<FetchPostContentResponseObject>() {
                public final void onProgress(Object data, int progress) {
                }

                public final void onDataReceived(FetchPostContentResponseObject fetchPostContentResponseObject) {
                    // The view gets the response before the null check, so a null response is
                    // still passed on.
                    VideoPagerFeedPresenter.this.view.onShowData(fetchPostContentResponseObject, false, loadMore);
                    if (!(fetchPostContentResponseObject == null || fetchPostContentResponseObject.contents == null)) {
                        // Example: a refresh sends cursor 0 and gets 20 contents, leaving cursor
                        // at 20; the next load-more bumps it to 21 before sending.
                        VideoPagerFeedPresenter.this.cursor = VideoPagerFeedPresenter.this.cursor + fetchPostContentResponseObject.contents.size();
                    }
                    VideoPagerFeedPresenter.this.finishLoading(loadMore);
                }

                public final void onException(String code, String reason) {
                    VideoPagerFeedPresenter.this.view.showError(loadMore, code, reason);
                    VideoPagerFeedPresenter.this.finishLoading(loadMore);
                    CircleLogUtil.log(StringUtils.getAppendString("fetch videos failed error code", code, "error msg", reason));
                }
            };
            FetchPostContentRequestModel fetchPostContentRequestModel = new FetchPostContentRequestModel();
            if (loadMore) {
                this.cursor++;
            } else {
                this.cursor = 0;
            }
            fetchPostContentRequestModel.cursor = String.valueOf(this.cursor);
            fetchPostContentRequestModel.postId = this.post.postId;
            fetchPostContentRequestModel.size = 20;
            // Uses the field directly, so the request carries an id only if getRequestId ran
            // earlier; otherwise null is sent.
            fetchPostContentRequestModel.requestId = this.requestId;
            if (!TextUtils.isEmpty(this.queryInfo)) {
                fetchPostContentRequestModel.detailQueryInfo = this.queryInfo;
            }
            fetchPostContentRequestModel.params = new FetchPostContentParams();
            FetchPostContentParams fetchPostContentParams = fetchPostContentRequestModel.params;
            // Video slip needs both the config flag and the "trade_kankan" feature
            boolean enableVideoSlip = false;
            if (this.config != null && this.config.videoSlipEnabled) {
                CircleFeatureManager featureManager = CircleFeatureManager.getInstance();
                // The feature list comes from the remote list when that gray switch is on, else
                // from the manager's local set; a null remote list counts as disabled, as does a
                // missing config.
                if (CircleGrayUtil.isRemoteFeatureListEnabled()) {
                    List<String> features = CircleFeatureManager.getFeatureList();
                    enableVideoSlip = features != null && features.contains("trade_kankan");
                } else {
                    enableVideoSlip = featureManager.features.contains("trade_kankan");
                }
            }
            fetchPostContentParams.enableVideoSlip = enableVideoSlip;
            CircleServiceProvider.getService().fetchContentsForPost(fetchPostContentRequestModel, apiEventListener);
        }
    }

    /**
     * Wraps a bridge page as a response so the view handles it like remote data: null or empty
     * input yields empty contents, flagged items are dropped, and the cursor stays put.
     */
    private void onContentsLoaded(List<ContentObject> list) {
        FetchPostContentResponseObject fetchPostContentResponseObject = new FetchPostContentResponseObject();
        ArrayList contents = new ArrayList();
        if (!CollectionUtil.isEmpty(list)) {
            for (ContentObject contentObject : list) {
                if (!ContentFilterUtil.shouldFilter(contentObject)) {
                    contents.add(contentObject);
                }
            }
        }
        fetchPostContentResponseObject.contents = contents;
        this.view.onShowData(fetchPostContentResponseObject, false, true);
        finishLoading(true);
    }

    /**
     * Releases the loading guard before telling the view, so a loadContents call made from
     * dismissLoading is not ignored.
     */
    final void finishLoading(boolean loadMore) {
        this.loading = false;
        this.view.dismissLoading(loadMore);
    }
}
