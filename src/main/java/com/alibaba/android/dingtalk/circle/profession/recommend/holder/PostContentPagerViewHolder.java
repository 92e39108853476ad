/*
 * Plays one post's video inside the pager. The constructor wraps a VideoPostPreviewLayout in a
 * full-size FrameLayout and gives it this cell's own VideoPlayer, whose lifecycle callbacks come
 * back here. Binding stops the player, fills the layout and sets up the new source; the pager then
 * calls play, pause, setMute or seekTo as pages change, and destroy releases the player. Each
 * media start is reported to the pager, which uses the first one to show its guides, and a
 * finished video starts again from zero.
 */
package com.alibaba.android.dingtalk.circle.profession.recommend.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.recommend.IPagerFeedContext;
import com.alibaba.android.dingtalk.circle.profession.viewholder.IPostPreviewAnimator;
import com.alibaba.android.dingtalk.circle.profession.widget.BasePostPreviewLayout;
import com.alibaba.android.dingtalk.circle.profession.widget.VideoPostPreviewLayout;
import com.alibaba.android.dingtalk.videokit.base.VideoPlayer;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * The video cell of the pager: plays the post's video and loops it; a double tap likes, a tap
 * pauses or resumes.
 */
public class PostContentPagerViewHolder extends PostPreviewViewHolder implements IMediaPlayLifecycleListener {
    protected final VideoPlayer controller;
    protected final IPostPreviewAnimator guideController;
    private VideoPostPreviewLayout videoLayout;
    private boolean prepared;

    public PostContentPagerViewHolder(ViewGroup parent, IPagerFeedContext feedContext) {
        super(new FrameLayout(parent.getContext()), feedContext);
        // MATCH_PARENT in both directions makes each cell fill the pager, so the snap helper stops
        // on exactly one page.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The animator is read only once, so a later change to the pager's animator does not reach
        // this cell.
        guideController = feedContext.getPostPreviewAnimator();
        controller = new VideoPlayer(parent.getContext());
        // Every cell owns a player, and only destroy releases it.
        controller.setLifecycleListener(this);
        ((FrameLayout) itemView).addView(createView(parent));
    }

    public View createView(ViewGroup parent) {
        // This runs inside the constructor after controller is assigned, so setVideoPlayer gets a
        // non-null player. A subclass that overrides createView may leave videoLayout null, which
        // bindContent and updateClearScreen allow.
        videoLayout = new VideoPostPreviewLayout(parent.getContext(), null);
        videoLayout.setVideoPlayer(controller);
        videoLayout.setGestureListener(new VideoPostPreviewLayout.IGestureListener() {
            @Override
            public boolean onDoubleTap(android.view.MotionEvent e) {
                if (guideController != null) {
                    guideController.startLikeAnimation(e);
                }
                // Returning true consumes the double tap even when there is no animator to show
                // the like.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(android.view.MotionEvent e) {
                onItemClick();
                return true;
            }

            @Override
            public boolean onLongPress(android.view.MotionEvent e) {
                // Without an animator the long press is not consumed.
                return guideController != null && guideController.onItemLongPress(e);
            }
        });
        return videoLayout;
    }

    protected void onItemClick() {
        // The toggle follows the player's own state, so it stays correct after the pager has
        // paused the cell.
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    @Override
    protected BasePostPreviewLayout getPreviewLayout() {
        return videoLayout;
    }

    protected void resetPlayer() {
        controller.stop();
    }

    /** A cell that makes its own view binds it itself. */
    @Override
    public void bindContent(ContentObject content, int index) {
        super.bindContent(content, index);
        // Stopping first keeps a recycled cell from playing the previous post's video while the
        // new source is set up.
        resetPlayer();
        if (videoLayout == null) {
            return;
        }
        videoLayout.bindData(content);
        videoLayout.setClearScreen(isClearScreenEnabled());
        // A post without a video detail gets no source, and isPlayable is false for it, so the
        // pager never starts it.
        if (content != null && content.contentDetail != null && content.contentDetail.videoContent != null) {
            Integer duration = content.contentDetail.videoContent.duration;
            // A null duration is passed as 0; a 15000 ms clip passes 15000.
            controller.setDataSource(content.contentDetail.videoContent.url, duration == null ? 0 : duration);
            controller.setup();
        }
    }

    protected boolean isClearScreenEnabled() {
        return pagerFeedContext.isClearScreen();
    }

    public void updateClearScreen() {
        if (videoLayout != null) {
            videoLayout.setClearScreen(isClearScreenEnabled());
        }
    }

    /** The page's statistics arguments with this cell's post. */
    protected Map<String, String> buildUtParams() {
        // The page's map is copied, so adding post_id never changes it. With no page params the
        // map holds only post_id, or nothing when no post is bound.
        Map<String, String> params = utParams == null ? new HashMap<>() : new HashMap<>(utParams);
        if (contentObject != null) {
            params.put("post_id", String.valueOf(contentObject.postId));
        }
        return params;
    }

    @Override
    public boolean isPlayable() {
        // This is true only for posts with a video detail, so photo-only or bare posts stay
        // paused.
        return contentObject != null && contentObject.contentDetail != null && contentObject.contentDetail.videoContent != null;
    }

    /** The video plays again from its start when it ends, so it never completes. */
    protected boolean shouldAutoPlay() {
        // A subclass may return false so that onMediaComplete leaves a finished video stopped.
        return true;
    }

    public boolean isCompleted() {
        return false;
    }

    public boolean isPrepared() {
        // The flag is set on onMediaPrepared and cleared on onMediaClose.
        return prepared;
    }

    public View getPlayerView() {
        // The player is itself the View that is returned.
        return controller;
    }

    public ContentObject getContentObject() {
        return contentObject;
    }

    @Override
    public void play() {
        controller.start();
    }

    @Override
    public void pause() {
        controller.pause();
    }

    @Override
    public void setMute(boolean muted) {
        controller.setMute(muted);
    }

    public void seekTo(int seekMs) {
        controller.seekTo(seekMs);
    }

    public boolean isPlaying() {
        return controller.isPlaying();
    }

    @Override
    public void destroy() {
        // The pager calls this for each attached child when its page is destroyed.
        controller.release();
    }

    @Override
    public void onMediaStart(IMediaPlayer player) {
        // This fires on every start, but the pager acts only on the first one across all cells.
        pagerFeedContext.onFeedItemRenderStarted(this);
    }

    @Override
    public void onMediaComplete(IMediaPlayer player) {
        if (shouldAutoPlay()) {
            // Seeking to 0 and then starting loops the clip: a 15000 ms video restarts at 0
            // instead of stopping.
            controller.seekTo(0);
            controller.start();
        }
    }

    @Override
    public void onMediaPause(IMediaPlayer player, boolean byUser) {
    }

    @Override
    public void onMediaPlay(IMediaPlayer player) {
    }

    @Override
    public void onMediaSeekComplete(IMediaPlayer player) {
    }

    @Override
    public void onMediaPrepared(IMediaPlayer player) {
        prepared = true;
    }

    @Override
    public void onMediaError(IMediaPlayer player, int what, int extra) {
    }

    @Override
    public void onMediaClose() {
        prepared = false;
    }

    @Override
    public void onMediaInfo(IMediaPlayer player, long what, long extra, long ext2, Object obj) {
    }

    @Override
    public void onMediaProgressChanged(int progress, int bufferedPercent, int duration) {
    }

    @Override
    public void onMediaSeekTo(int position) {
    }
}
