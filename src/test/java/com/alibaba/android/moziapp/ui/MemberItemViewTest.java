/*
 * Turns the pinch flag on in the "gaea_config" shared preferences that GaeaGrayConfigProvider
 * reads, builds a MemberItemView with that config, and feeds it a synthetic two-finger spread. It
 * then checks the horizontal scale of the tile's first child.
 */
package com.alibaba.android.moziapp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.alibaba.android.mozisdk.GaeaGrayConfigProvider;
import com.alibaba.android.mozisdk.SessionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A member's video tile with the pinch gesture switched on in the remote config: a pinch zooms its
 * render view.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberItemViewTest {

    /**
     * Builds an event with one pointer per x value, ids 0 upward, all at y 200. Because every y is
     * the same, the span between fingers is just the x distance.
     */
    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        long now = SystemClock.uptimeMillis();
        // The trailing arguments set meta state 0, button state 0, x and y precision 1, device 0,
        // edge flags 0, source 0 and flags 0. Down time and event time are both now.
        return MotionEvent.obtain(now, now, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchZoomScalesTheVideo() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // commit writes synchronously, so the flag is stored before the tile reads its config.
        context.getSharedPreferences("gaea_config", Context.MODE_PRIVATE).edit()
                .putString("mozi.enable_member_item_view_pinch_gesture", "true").commit();
        SessionConfig config = new SessionConfig();
        config.setGrayConfigProvider(new GaeaGrayConfigProvider());
        MemberItemView tile = new MemberItemView(context, config);
        // The render view is taken as the tile's first child before the tile is attached.
        View video = tile.getChildAt(0);
        context.setContentView(tile);
        // Running the queued main-looper work lets the attach and layout finish before any touch
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();

        tile.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        // The second finger's index 1 is shifted into the action bits, as Android encodes
        // ACTION_POINTER_DOWN for a non-first pointer.
        tile.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 300));
        // The span grows from 200 (100 to 300) to 300 (50 to 350), a ratio of 1.5, which is the
        // scale asserted below.
        tile.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 350));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1.5f, video.getScaleX(), 0.001f);
    }
}
