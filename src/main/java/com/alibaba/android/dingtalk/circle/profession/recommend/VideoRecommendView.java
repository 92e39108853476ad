package com.alibaba.android.dingtalk.circle.profession.recommend;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.circle.profession.data.PostsPreviewDataBridgeManager;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.FetchPostContentResponseObject;
import com.alibaba.android.dingtalk.circle.profession.recommend.holder.PostContentPagerViewHolder;
import com.alibaba.android.dingtalk.circle.profession.recommend.holder.PostPreviewViewHolder;
import com.alibaba.android.dingtalk.circle.profession.viewholder.IPostPreviewAnimator;
import com.alibaba.android.dingtalk.videokit.base.VideoPlayer;

import java.util.Map;

import unnamed.ActivityChecker;
import unnamed.CircleGrayUtil;
import unnamed.CircleLogUtil;
import unnamed.VideoPagerParams;

/**
 * The vertical video pager: one post a page, the page in view plays, and the posts recommended
 * after the first one are loaded as the pager nears its end.
 */
public class VideoRecommendView extends RecyclerView implements VideoPagerFeedPresenter.IVideoPostView, IPagerFeedContext {

    public boolean isReady;
    public boolean isCleanMode;
    public boolean fromGroupSubscribe;
    public long groupSubscribeUid;
    public String groupSubscribeCid;
    public boolean groupSubscribed;
    public final VideoPagerAdapter pagerAdapter = new VideoPagerAdapter(this);

    private int key;
    private boolean mutePlay;
    private Map<String, String> utParams;
    private String detailQueryInfo;
    private VideoPagerParams params = new VideoPagerParams();
    private VideoPagerFeedPresenter presenter;
    private int currentPosition = NO_POSITION;
    private PostPreviewViewHolder current;
    private boolean pageVisible = true;
    private VideoPlayer livePlayer;

    /** What the page learns of the pager. */
    public interface IPagerEventListener {
        void onPageSelected(int position, boolean isVideo);

        void onCommentSucceed();
    }

    public VideoRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(pagerAdapter);
        // a changed page is bound again in its own cell, so the current cell stays the one shown
        setItemAnimator(null);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkPage();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (getScrollState() == SCROLL_STATE_IDLE) {
                    checkPage();
                }
            }
        });
    }

    /** The sound is off by default while the mute switch of the video slip is on. */
    public static boolean isDefaultMutePlay() {
        return CircleGrayUtil.isMuteVideoSlipEnabled();
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setMutePlay(boolean mutePlay, boolean apply) {
        this.mutePlay = mutePlay;
        if (apply && current != null) {
            current.setMute(mutePlay);
        }
    }

    public void setUtParams(Map<String, String> utParams) {
        this.utParams = utParams;
    }

    public void setDetailQueryInfo(String detailQueryInfo) {
        this.detailQueryInfo = detailQueryInfo;
    }

    /** Shows the posts of the list page that opened the browser, from the one with this id. */
    public void bindDataBridge(PostsPreviewDataBridgeManager.IDataBridge bridge, long postId, VideoPagerParams.Builder builder) {
        params = builder.params;
        fromGroupSubscribe = bridge.isFromGroupSubscribe();
        groupSubscribeUid = bridge.getGroupSubscribeUid();
        groupSubscribeCid = bridge.getGroupSubscribeCid();
        ContentObject post = new ContentObject();
        post.postId = postId;
        presenter = new VideoPagerFeedPresenter(this, post, params.feedConfig);
        presenter.dataBridge = bridge;
        presenter.loadContents(true);
    }

    /**
     * Shows the given posts from the given page; the first shown is fetched again for its latest
     * state, and the recommendations after it follow unless they are turned off.
     */
    public void bindParams(VideoPagerParams params, Object unused) {
        this.params = params;
        pagerAdapter.addContents(params.contents);
        int index = Math.max(0, Math.min(params.postIndex, pagerAdapter.getItemCount() - 1));
        ContentObject post = pagerAdapter.contents.get(index);
        presenter = new VideoPagerFeedPresenter(this, post, params.feedConfig);
        presenter.queryInfo = detailQueryInfo;
        scrollToPosition(index);
        VideoPagerFeedPresenter.fetchPreviewPost(post.postId, null, detailQueryInfo, new PostUpdateListener(presenter));
        if (!params.disableRec) {
            presenter.loadContents(false);
        }
    }

    /** The page fully in view becomes the current one: the old one pauses, the new one plays. */
    private void checkPage() {
        int position = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        if (current != null) {
            current.pause();
        }
        currentPosition = position;
        PostPreviewViewHolder holder = (PostPreviewViewHolder) findViewHolderForAdapterPosition(position);
        current = holder;
        // the first video shown starts where the page that opened the browser left it
        if (params.seekProgress >= 0 && holder instanceof PostContentPagerViewHolder) {
            ((PostContentPagerViewHolder) holder).seekTo(params.seekProgress);
            params.seekProgress = -1;
        }
        if (holder != null) {
            holder.setMute(mutePlay);
            if (pageVisible && holder.isPlayable()) {
                holder.play();
            }
        }
        if (params.pagerEventListener != null) {
            params.pagerEventListener.onPageSelected(position, holder == null || holder.isVideoType());
        }
        if (presenter != null && !params.disableRec && position >= pagerAdapter.getItemCount() - 2) {
            presenter.loadContents(true);
        }
    }

    public void onPageResume() {
        pageVisible = true;
        if (current != null && current.isPlayable()) {
            current.play();
        }
    }

    public void onPagePause() {
        pageVisible = false;
        if (current != null) {
            current.pause();
        }
    }

    public void onPageDestroy() {
        for (int i = 0; i < getChildCount(); i++) {
            ((PostPreviewViewHolder) getChildViewHolder(getChildAt(i))).destroy();
        }
        if (presenter != null) {
            presenter.destroy();
        }
        if (livePlayer != null) {
            livePlayer.release();
        }
    }

    /** Back leaves the clean (controls hidden) mode first. */
    public boolean handleBackPressed() {
        if (isCleanMode) {
            isCleanMode = false;
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder holder = getChildViewHolder(getChildAt(i));
                if (holder instanceof PostContentPagerViewHolder) {
                    ((PostContentPagerViewHolder) holder).updateClearScreen();
                }
            }
            return true;
        }
        return false;
    }

    public void onCommentAdded(Object comment) {
        if (params.pagerEventListener != null) {
            params.pagerEventListener.onCommentSucceed();
        }
    }

    public void onCommentRemoved(Object comment) {
        CircleLogUtil.log("VRV, comment removed ", comment);
    }

    public void updateFollowStatus(long uid, int followStatus) {
        CircleLogUtil.log("VRV, follow status ", uid, " ", followStatus);
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public boolean isClearScreen() {
        return isCleanMode;
    }

    @Override
    public IPostPreviewAnimator getPostPreviewAnimator() {
        return params.postPreviewAnimator;
    }

    /** The first picture shown makes the pager ready; then the guides may show. */
    @Override
    public void onFeedItemRenderStarted(PostPreviewViewHolder holder) {
        if (isReady) {
            return;
        }
        isReady = true;
        IPostPreviewAnimator animator = params.postPreviewAnimator;
        if (animator != null) {
            if (animator.shouldShowSlideUpGuidance()) {
                animator.startSlideGuidanceAnimation();
            } else if (animator.shouldShowDoubleClickGuidance()) {
                animator.startLikeGuidanceAnimation();
            }
        }
    }

    @Override
    public VideoPlayer getVideoPlayerHolder() {
        if (livePlayer == null) {
            livePlayer = new VideoPlayer(getContext());
        }
        return livePlayer;
    }

    /** The cell's page goes; the page that takes its place becomes the current one. */
    @Override
    public void requestDeleteCurrentItem(PostPreviewViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == NO_POSITION) {
            return;
        }
        if (holder == current) {
            current = null;
            currentPosition = NO_POSITION;
        }
        pagerAdapter.remove(position);
    }

    @Override
    public void showLoading(boolean loadMore) {
    }

    @Override
    public void dismissLoading(boolean loadMore) {
    }

    /** Recommended posts go after the ones shown; a post already shown is not added again. */
    @Override
    public void onShowData(FetchPostContentResponseObject response, boolean fromCache, boolean loadMore) {
        if (response != null) {
            pagerAdapter.addContents(response.contents);
        }
    }

    /** The current page, bound again with the fetched post, plays on. */
    @Override
    public void onPostUpdate(ContentObject content) {
        pagerAdapter.updateContent(content);
        post(() -> {
            if (current != null && pageVisible && current.isPlayable()) {
                current.play();
            }
        });
    }

    @Override
    public void showError(boolean loadMore, String code, String message) {
        if (!loadMore) {
            ActivityChecker.showErrorToast(code, message);
        }
    }
}
