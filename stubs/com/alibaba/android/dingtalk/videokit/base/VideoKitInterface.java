/*
 * Stand-in for the video engine's entry (outside code; the engine cannot be had): hands out the
 * engine's screenshot helper.
 */
package com.alibaba.android.dingtalk.videokit.base;

public final class VideoKitInterface {
    private static final VideoKitInterface INSTANCE = new VideoKitInterface();

    public static VideoKitInterface getInstance() {
        return INSTANCE;
    }

    public ScreenshotHelper getScreenshotHelper() {
        return new ScreenshotHelper();
    }
}
