/*
 * Stand-in for the video engine's playback callbacks (outside code). onMediaInfo's what values:
 * 3 first frame shown, 701 buffering starts, 702 buffering ends, 10002 audio starts.
 */
package com.alibaba.android.dingtalk.videokit.base.sdk;

public interface IMediaPlayLifecycleListener {
    void onMediaStart(IMediaPlayer player);

    void onMediaPause(IMediaPlayer player, boolean byUser);

    void onMediaPlay(IMediaPlayer player);

    void onMediaSeekComplete(IMediaPlayer player);

    void onMediaPrepared(IMediaPlayer player);

    void onMediaError(IMediaPlayer player, int what, int extra);

    void onMediaClose();

    void onMediaInfo(IMediaPlayer player, long what, long extra, long ext2, Object obj);

    void onMediaComplete(IMediaPlayer player);

    void onMediaProgressChanged(int progress, int bufferedPercent, int duration);

    void onMediaSeekTo(int position);
}
