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
    String queryInfo;
    String requestId;
    int cursor = 0;
    PostsPreviewDataBridgeManager.IDataBridge dataBridge;
    private boolean loading;
    final IVideoPostView view;

    public interface IVideoPostView extends IBaseProfessionView {
        void dismissLoading(boolean z);

        void onPostUpdate(ContentObject contentObject);

        void onShowData(FetchPostContentResponseObject fetchPostContentResponseObject, boolean z, boolean z2);

        void showError(boolean z, String str, String str2);

        void showLoading(boolean z);
    }

    public VideoPagerFeedPresenter(IVideoPostView iVideoPostView, ContentObject contentObject, VideoFeedConfig videoFeedConfig) {
        this.view = iVideoPostView;
        this.post = contentObject;
        this.config = videoFeedConfig;
    }

    /**
     * The scene is always "VIDEO_PREVIEW"; the listener gets the fetched post.
     */
    public static void fetchPreviewPost(long j, String str, String str2, ApiEventListener<ContentObject> apiEventListener) {
        CCGetContentRequest cCGetContentRequest = new CCGetContentRequest();
        cCGetContentRequest.postId = j;
        cCGetContentRequest.scene = "VIDEO_PREVIEW";
        cCGetContentRequest.token = str;
        cCGetContentRequest.detailQueryInfo = str2;
        CircleServiceProvider.getService().requestPostByScene(cCGetContentRequest, apiEventListener);
    }

    public final String getRequestId() {
        // With a data bridge no request id is made; otherwise one id is created lazily and reused
        // for this presenter.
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
     * Only one load runs at a time: while `loading` is set, further calls are dropped, so every
     * path below must end in finishLoading or the presenter never loads again.
     */
    final void loadContents(final boolean z) {
        if (!this.loading) {
            this.loading = true;
            this.view.showLoading(z);
            // With a data bridge, only load-more goes through the bridge; a refresh ends at once
            // without fetching.
            if (this.dataBridge != null) {
                if (z) {
                    this.dataBridge.loadMoreContentObjects(list -> onContentsLoaded(list));
                    return;
                }
                finishLoading(false);
                return;
            }
            ApiEventListener<FetchPostContentResponseObject> apiEventListener = new ApiEventListener<FetchPostContentResponseObject>() {
                public final void onProgress(Object obj, int i) {
                }

                public final void onDataReceived(FetchPostContentResponseObject fetchPostContentResponseObject) {
                    // The view gets the response even when it or its contents are null; only the
                    // cursor update depends on contents being present.
                    VideoPagerFeedPresenter.this.view.onShowData(fetchPostContentResponseObject, false, z);
                    if (!(fetchPostContentResponseObject == null || fetchPostContentResponseObject.contents == null)) {
                        VideoPagerFeedPresenter videoPagerFeedPresenter = VideoPagerFeedPresenter.this;
                        videoPagerFeedPresenter.cursor = videoPagerFeedPresenter.cursor + fetchPostContentResponseObject.contents.size();
                    }
                    VideoPagerFeedPresenter.this.finishLoading(z);
                }

                public final void onException(String str, String str2) {
                    VideoPagerFeedPresenter.this.view.showError(z, str, str2);
                    VideoPagerFeedPresenter.this.finishLoading(z);
                    CircleLogUtil.log(StringUtils.getAppendString("fetch videos failed error code", str, "error msg", str2));
                }
            };
            FetchPostContentRequestModel fetchPostContentRequestModel = new FetchPostContentRequestModel();
            if (z) {
                // The cursor counts items received and load-more adds one more before sending: 20
                // items from a refresh give cursor 20, so the next page asks for "21".
                this.cursor++;
            } else {
                this.cursor = 0;
            }
            fetchPostContentRequestModel.cursor = String.valueOf(this.cursor);
            fetchPostContentRequestModel.postId = this.post.postId;
            fetchPostContentRequestModel.size = 20;
            // This reads the field directly, so it stays null unless getRequestId ran earlier;
            // with a data bridge it is always null.
            fetchPostContentRequestModel.requestId = this.requestId;
            // An empty queryInfo leaves detailQueryInfo unset rather than sending an empty string.
            if (!TextUtils.isEmpty(this.queryInfo)) {
                fetchPostContentRequestModel.detailQueryInfo = this.queryInfo;
            }
            fetchPostContentRequestModel.params = new FetchPostContentParams();
            FetchPostContentParams fetchPostContentParams = fetchPostContentRequestModel.params;
            // Video slip needs both the config flag and the "trade_kankan" feature
            boolean z2 = false;
            if (this.config != null && this.config.videoSlipEnabled) {
                CircleFeatureManager featureManager = CircleFeatureManager.getInstance();
                // The remote gray switch decides which feature list is checked; a null remote list
                // turns video slip off.
                if (CircleGrayUtil.isRemoteFeatureListEnabled()) {
                    List<String> features = CircleFeatureManager.getFeatureList();
                    z2 = features != null && features.contains("trade_kankan");
                } else {
                    z2 = featureManager.features.contains("trade_kankan");
                }
            }
            fetchPostContentParams.enableVideoSlip = z2;
            CircleServiceProvider.getService().fetchContentsForPost(fetchPostContentRequestModel, apiEventListener);
        }
    }

    /**
     * Filtered bridge items are always shown as a load-more page; a null or empty list still
     * reaches the view as empty contents.
     */
    private void onContentsLoaded(List<ContentObject> list) {
        FetchPostContentResponseObject fetchPostContentResponseObject = new FetchPostContentResponseObject();
        ArrayList arrayList = new ArrayList();
        if (!CollectionUtil.isEmpty(list)) {
            for (ContentObject contentObject : list) {
                if (!ContentFilterUtil.shouldFilter(contentObject)) {
                    arrayList.add(contentObject);
                }
            }
        }
        fetchPostContentResponseObject.contents = arrayList;
        this.view.onShowData(fetchPostContentResponseObject, false, true);
        finishLoading(true);
    }

    final void finishLoading(boolean z) {
        this.loading = false;
        this.view.dismissLoading(z);
    }
}
