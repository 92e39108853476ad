/*
 * Adapts a live-stream preview to the pager feed's player interface. createView builds a full-size
 * LivePostPreviewLayout wired to the feed context's key, player holder and gesture callbacks.
 * bindContent shows or hides that layout depending on whether the content carries video column
 * data. Playback calls go to the layout's live video view, and the holder remembers the mute flag
 * so play can reapply it. A delayed pause is posted when the item is clicked and cancelled by play
 * and destroy. When the stream ends, the holder asks the feed to remove it.
 */
package com.alibaba.android.dingtalk.circle.profession.recommend.holder;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.recommend.IPagerFeedContext;
import com.alibaba.android.dingtalk.circle.profession.recommend.widgets.LivePostPreviewLayout;
import com.alibaba.android.dingtalk.circle.profession.recommend.widgets.PagerLiveVideoView;
import com.alibaba.android.dingtalk.circle.profession.share.IProfessionShareHelperCreator;
import com.alibaba.android.dingtalk.circle.profession.widget.BasePostPreviewLayout;
import com.alibaba.android.dingtalk.circle.profession.widget.VideoPostPreviewLayout;

import unnamed.ActivityChecker;
import unnamed.CircleRouter;
import unnamed.MainThreadHandler;
import unnamed.R;
import unnamed.ResourceUtil;

public class LivePagerViewHolder extends PostContentPagerViewHolder implements PagerLiveVideoView.ILiveEventListener, IProfessionShareHelperCreator {

    /**
     * Play icon size, computed once at class load as 64dp converted to pixels with the application
     * context.
     */
    public static final int PREVIEW_SIZE = ActivityChecker.dp2px(ResourceUtil.appContext, 64.0f);

    private LivePostPreviewLayout previewLayout;
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the task that onItemClick
     * posted.
     */
    private final Runnable pauseTask = this::pause;
    /**
     * Last value passed to setMute; play reapplies it to the layout each time.
     */
    private boolean muted;

    public LivePagerViewHolder(ViewGroup parent, IPagerFeedContext feedContext) {
        super(parent, feedContext);
    }

    @Override
    protected final void resetPlayer() {
        controller.stop();
        controller.reset();
    }

    @Override
    public final View createView(ViewGroup parent) {
        previewLayout = new LivePostPreviewLayout(parent.getContext(), null);
        // The same feed key is passed again with each bindData call.
        previewLayout.setKey(pagerFeedContext.getKey());
        previewLayout.setMatchVideoToParent(true);
        previewLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        String utPageName = CircleRouter.getUtPageName(previewLayout.getContext());
        // If the router returns no page name for this context, a fixed default name is used.
        if (TextUtils.isEmpty(utPageName)) {
            utPageName = "Page_kankan_video_browserWithRecommend";
        }
        previewLayout.setUTPageName(utPageName);
        previewLayout.liveVideoView.setPlayIcon(R.string.icon_dingplay_fill, PREVIEW_SIZE,
                ResourceUtil.getColor(R.color.text_color_white_alpha_60));

        // The video event callback reports render start to the feed context, passing this holder.
        previewLayout.setVideoEventListener(() -> notifyRenderStarted());

        previewLayout.setGestureListener(new VideoPostPreviewLayout.IGestureListener() {
            @Override
            public final boolean onDoubleTap(MotionEvent e) {
                // double taps are consumed without any action
                return true;
            }

            @Override
            public final boolean onSingleTapConfirmed(MotionEvent e) {
                onItemClick();
                return true;
            }

            // Long presses are delegated to the guide controller, and its result decides whether
            // the event is consumed.
            @Override
            public final boolean onLongPress(MotionEvent e) {
                return guideController.onItemLongPress(e);
            }
        });
        previewLayout.setVideoPlayerHolder(pagerFeedContext.getVideoPlayerHolder());
        return previewLayout;
    }

    private void notifyRenderStarted() {
        pagerFeedContext.onFeedItemRenderStarted(this);
    }

    @Override
    protected final void onItemClick() {
        // Guidance animations are cancelled before navigating to the detail page.
        if (guideController != null) {
            guideController.cancelGuidanceAnimations();
        }
        CircleRouter.openContentDetail(ActivityChecker.getActivity(previewLayout.getContext()),
                contentObject, null, utParams);
        // The stream keeps playing for 3000 ms after the detail page opens, then pauseTask pauses
        // it, unless play or destroy removed the task first.
        MainThreadHandler.getInstance().postDelayed(pauseTask, 3000);
    }

    @Override
    protected final BasePostPreviewLayout getPreviewLayout() {
        return previewLayout;
    }

    @Override
    public final void updateClearScreen() {
        super.updateClearScreen();
        if (previewLayout != null) {
            previewLayout.setClearScreen(pagerFeedContext.isClearScreen());
        }
    }

    @Override
    public final void bindContent(ContentObject content, int pagerFrom) {
        super.bindContent(content, pagerFrom);
        // Without video column data, the layout is cleared with null data, paused and hidden. The
        // method then returns before setting ut params or the live listener.
        if (content == null || content.contentDetail == null || content.contentDetail.videoColumnContent == null) {
            previewLayout.bindData(null, pagerFeedContext.getKey());
            previewLayout.liveVideoView.pause();
            previewLayout.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored here because an earlier empty bind on this holder may have hidden
        // the layout.
        previewLayout.setVisibility(View.VISIBLE);
        previewLayout.setUtParams(buildUtParams());
        previewLayout.setClearScreen(isClearScreenEnabled());
        previewLayout.bindData(content, pagerFeedContext.getKey());
        // Registers this holder so that onLiveEnd is called on it.
        previewLayout.setLiveEventListener(this);
    }

    @Override
    public void destroy() {
        // A pending pause is cancelled and the preview layout is released before the parent
        // teardown runs.
        MainThreadHandler.getInstance().removeCallbacks(pauseTask);
        previewLayout.release();
        super.destroy();
    }

    @Override
    public void play() {
        // A pending delayed pause is cancelled first so it cannot stop the playback started here.
        MainThreadHandler.getInstance().removeCallbacks(pauseTask);
        previewLayout.setMute(muted);
        PagerLiveVideoView videoView = previewLayout.liveVideoView;
        // playWhenReady is set before either path. If the cached liveInfo has status 3, the player
        // starts directly; otherwise the live info is loaded first.
        if (videoView.canPlay()) {
            videoView.playWhenReady = true;
            if (videoView.liveInfo != null && videoView.liveInfo.status == 3) {
                videoView.initPlayer();
                videoView.startPlay();
            } else {
                videoView.loadLiveInfo();
            }
        }
    }

    @Override
    public void setMute(boolean muted) {
        this.muted = muted;
        previewLayout.setMute(muted);
    }

    @Override
    public void seekTo(int seekMs) {
        // Negative offsets and a missing layout are ignored.
        if (seekMs >= 0 && previewLayout != null) {
            previewLayout.liveVideoView.seekTo(seekMs);
        }
    }

    @Override
    public void pause() {
        previewLayout.liveVideoView.pause();
    }

    @Override
    public boolean isPlaying() {
        return previewLayout.liveVideoView.isPlaying();
    }

    @Override
    public final boolean isCompleted() {
        if (previewLayout.liveVideoView != null) {
            return previewLayout.liveVideoView.completed;
        }
        return false;
    }

    @Override
    public final boolean isPrepared() {
        if (previewLayout.liveVideoView != null) {
            return previewLayout.liveVideoView.isPrepared();
        }
        return false;
    }

    @Override
    public View getPlayerView() {
        return previewLayout;
    }

    @Override
    public final ContentObject getContentObject() {
        return contentObject;
    }

    @Override
    protected final boolean shouldAutoPlay() {
        return false;
    }

    @Override
    public void onLiveEnd() {
        // When the stream ends, the feed is asked to delete this item.
        pagerFeedContext.requestDeleteCurrentItem(this);
    }

    @Override
    public boolean isPlayable() {
        return true;
    }
}
