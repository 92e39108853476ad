/*
 * Stand-in for the video engine's player interface (outside code).
 */
package com.alibaba.android.dingtalk.videokit.base.sdk;

public interface IMediaPlayer {
    int getCurrentPosition();
}
