/*
 * Plays one live inside a pager cell using a VideoPlayer that several cells share; the cell owns
 * the player only while it is the player's parent, and pause, seek, state checks and release act
 * only then. bind resets the view for a live id. loadLiveInfo asks the live service for the live's
 * details, then either marks it ended or, when playWhenReady is set, attaches the player through
 * initPlayer and starts it. As the player's lifecycle listener it tracks the prepared and
 * completed state and passes the start of playback to renderListener.
 */
package com.alibaba.android.dingtalk.circle.profession.recommend.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.live.idl.models.LiveDetailModel;
import com.alibaba.android.dingtalk.live.idl.service.LiveIService;
import com.alibaba.android.dingtalk.videokit.base.VideoPlayer;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;
import com.selrovel.idl.client.RequestHandler;

import unnamed.CircleLogUtil;
import unnamed.ServiceLocator;

/**
 * The live stream of a pager cell: loads the live's state from the live service, plays the stream
 * in the feed's live player while the live runs, and tells its listener once the live has ended.
 */
public class PagerLiveVideoView extends FrameLayout implements IMediaPlayLifecycleListener {
    /**
     * Status comes from the end time alone: 3 while it lies ahead, 4 otherwise.
     */
    public static final int STATUS_LIVING = 3;
    public static final int STATUS_ENDED = 4;

    /**
     * Read when the details arrive; bind clears it, so set it after bind.
     */
    public boolean playWhenReady;
    public LiveInfo liveInfo;
    /**
     * Set when the live turns out ended or the stream completes; canPlay stays false until the
     * next bind.
     */
    public boolean completed;
    /**
     * Height of the attached player: MATCH_PARENT when true, WRAP_CONTENT otherwise; the width
     * always fills.
     */
    boolean matchParent;
    Runnable renderListener;
    ILiveEventListener liveEventListener;
    private final TextView playIcon;
    private VideoPlayer player;
    private boolean prepared;
    private String liveUuid;

    public interface ILiveEventListener {
        void onLiveEnd();
    }

    /** A live's state (3 while it runs) and its stream. */
    public static final class LiveInfo {
        public int status;
        public String playUrl;
    }

    public PagerLiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added first; initPlayer inserts the player at index 0, so this icon stays drawn on top
        // of the stream.
        playIcon = new TextView(context);
        addView(playIcon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPlayIcon(int textRes, int size, int color) {
        playIcon.setText(textRes);
        playIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        playIcon.setTextColor(color);
    }

    void setPlayer(VideoPlayer player) {
        this.player = player;
    }

    void bind(String liveUuid) {
        // Stops and detaches the player, if this view still holds it, before the id changes.
        release();
        this.liveUuid = liveUuid;
        liveInfo = null;
        completed = false;
        playWhenReady = false;
    }

    private boolean holdsPlayer() {
        // Another cell may have taken the shared player since this one attached it.
        return player != null && player.getParent() == this;
    }

    public boolean canPlay() {
        // Does not wait for the details; a live that ended or completed stays unplayable.
        return liveUuid != null && player != null && !completed;
    }

    /** A live whose end time has passed has ended; one still running plays if it is to. */
    public void loadLiveInfo() {
        // Captured so a reply for an earlier live is ignored after a rebind; a live must be bound,
        // since equals is called on this id.
        final String uuid = liveUuid;
        ServiceLocator.getService(LiveIService.class).getLiveDetail(uuid, new RequestHandler<LiveDetailModel>() {
            @Override
            public void onSuccess(LiveDetailModel live) {
                if (!uuid.equals(liveUuid)) {
                    return;
                }
                liveInfo = new LiveInfo();
                // Example: an end time one minute ahead gives 3 and may play; an end time already
                // passed gives 4, sets completed and tells the listener.
                liveInfo.status = live.endTime > System.currentTimeMillis() ? STATUS_LIVING : STATUS_ENDED;
                liveInfo.playUrl = live.playUrl;
                if (liveInfo.status != STATUS_LIVING) {
                    completed = true;
                    if (liveEventListener != null) {
                        liveEventListener.onLiveEnd();
                    }
                } else if (playWhenReady) {
                    initPlayer();
                    startPlay();
                }
            }

            @Override
            public void onException(String code, String reason) {
                // On failure liveInfo stays null, so initPlayer must not be called for this live.
                CircleLogUtil.log("PLVV, load live failed ", code, " ", reason);
            }
        });
    }

    /** Takes the feed's live player from the cell that had it and opens this live's stream. */
    public void initPlayer() {
        // Detaches the shared player from whichever cell or container held it, since Android
        // rejects adding a view that still has a parent.
        if (player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        int size = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(player, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size, Gravity.CENTER));
        // From here on this view gets the lifecycle callbacks, and the previous holder no longer
        // does.
        player.setLifecycleListener(this);
        // Needs liveInfo from a successful load; the stream opens at position 0.
        player.setDataSource(liveInfo.playUrl, 0);
        player.setup();
    }

    public void startPlay() {
        // Assumes initPlayer ran; unlike pause, it does not check that this view holds the player.
        player.start();
        playIcon.setVisibility(View.GONE);
    }

    public void pause() {
        if (holdsPlayer()) {
            player.pause();
        }
        // The icon shows even when another cell holds the player.
        playIcon.setVisibility(View.VISIBLE);
    }

    public void seekTo(int millis) {
        if (holdsPlayer()) {
            player.seekTo(millis);
        }
    }

    public void setMute(boolean mute) {
        // Mutes the shared player wherever it is attached, not only while this view holds it.
        if (player != null) {
            player.setMute(mute);
        }
    }

    public boolean isPlaying() {
        return holdsPlayer() && player.isPlaying();
    }

    public boolean isPrepared() {
        return holdsPlayer() && prepared;
    }

    void release() {
        if (holdsPlayer()) {
            // Stops only a player this view holds, so releasing a cell that was scrolled away
            // leaves the current cell playing.
            player.stop();
            removeView(player);
        }
        prepared = false;
    }

    @Override
    public void onMediaPrepared(IMediaPlayer mediaPlayer) {
        // Cleared again by release and onMediaClose; isPrepared also requires that this view holds
        // the player.
        prepared = true;
    }

    @Override
    public void onMediaStart(IMediaPlayer mediaPlayer) {
        if (renderListener != null) {
            // The live layout uses this to add the start line to the barrage.
            renderListener.run();
        }
    }

    @Override
    public void onMediaComplete(IMediaPlayer mediaPlayer) {
        // A completed stream makes canPlay false, but unlike an ended live no listener is told.
        completed = true;
    }

    @Override
    public void onMediaPause(IMediaPlayer mediaPlayer, boolean byUser) {
    }

    @Override
    public void onMediaPlay(IMediaPlayer mediaPlayer) {
    }

    @Override
    public void onMediaSeekComplete(IMediaPlayer mediaPlayer) {
    }

    @Override
    public void onMediaError(IMediaPlayer mediaPlayer, int what, int extra) {
        CircleLogUtil.log("PLVV, live play error ", what, " ", extra);
    }

    @Override
    public void onMediaClose() {
        prepared = false;
    }

    @Override
    public void onMediaInfo(IMediaPlayer mediaPlayer, long what, long extra, long ext2, Object obj) {
    }

    @Override
    public void onMediaProgressChanged(int progress, int bufferedPercent, int duration) {
    }

    @Override
    public void onMediaSeekTo(int position) {
    }
}
