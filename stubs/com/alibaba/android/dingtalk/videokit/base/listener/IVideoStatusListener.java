/*
 * Stand-in for the video engine's playback status callbacks (outside code), as its metrics
 * listeners hear them.
 */
package com.alibaba.android.dingtalk.videokit.base.listener;

import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;

public interface IVideoStatusListener {

    void onStart(IMediaPlayer player);

    void onLoading();

    void onPause(IMediaPlayer player);

    void onEnd();

    void onCompletion(IMediaPlayer player);

    boolean onError(IMediaPlayer player, int what, int extra);

    boolean onInfo(IMediaPlayer player, int what, int extra, long ext, Object info);
}
