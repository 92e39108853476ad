/*
 * Stand-in for the video engine's screenshot helper (outside code): the player stand-in draws no
 * picture, so the frame is what its view draws.
 */
package com.alibaba.android.dingtalk.videokit.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class ScreenshotHelper {

    /** The player's current frame at its size; null while it has no size. */
    public Bitmap capture(VideoPlayer player) {
        if (player.getWidth() <= 0 || player.getHeight() <= 0) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(player.getWidth(), player.getHeight(), Bitmap.Config.ARGB_8888);
        player.draw(new Canvas(frame));
        return frame;
    }
}
