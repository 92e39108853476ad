/*
 * Turns raw touches on one target view into playback gestures. onTouch gives each event first to
 * the scale detector and then to the gesture detector, and it ends a long press on up or cancel.
 * Pinch scaling is applied to the view itself and reported through transformListener. Vertical
 * drags and long presses go to adjustListener, and double taps go to doubleTapListener; each
 * listener may be null. The running zoom lives in the scale field, and reset() puts it back to 1.
 */
package com.alibaba.android.dingtalk.live.ui.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * The gestures on a playing video: a pinch zooms it (transform), a double tap plays or pauses, a
 * long press speeds it up until released.
 */
public class MediaPlayGestureController implements View.OnTouchListener {

    public interface ITransformListener {
        void onTransform();

        void onReset();
    }

    public interface IAdjustListener {
        void updateBrightness(int value);

        void updateVolume(int value);

        void updateVideoProgress(long progress, long total);

        void longPress(boolean pressed);
    }

    public interface IDoubleTapListener {
        boolean onDoubleTap();
    }

    private final View target;
    private final GestureDetector detector;
    private final ScaleGestureDetector scaleDetector;
    public ITransformListener transformListener;
    public IAdjustListener adjustListener;
    public IDoubleTapListener doubleTapListener;
    private boolean longPressed;
    private float scale = 1f;

    public MediaPlayGestureController(Context context, View target) {
        this.target = target;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A null listener leaves the double tap unhandled. Otherwise the listener's own
                // return value is passed back.
                return doubleTapListener != null && doubleTapListener.onDoubleTap();
            }

            /** A vertical drag on the left half moves the brightness, on the right half the volume. */
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags that are more horizontal than vertical are ignored. A zero height, as
                // before layout, is skipped so the division below stays finite.
                if (adjustListener == null || e1 == null || Math.abs(dy) <= Math.abs(dx) || target.getHeight() == 0) {
                    return false;
                }
                // dy is the distance since the last scroll event and is positive when the finger
                // moves up. It becomes a percent of the view height, so a 30 px move on a 600 px
                // view gives 5.
                int delta = Math.round(dy * 100 / target.getHeight());
                // The half is chosen by where the drag began (e1), not where the finger is now.
                if (e1.getX() < target.getWidth() / 2f) {
                    adjustListener.updateBrightness(delta);
                } else {
                    adjustListener.updateVolume(delta);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The flag lets onTouch send longPress(false) on release, because GestureDetector
                // has no callback for the end of a long press.
                longPressed = true;
                if (adjustListener != null) {
                    adjustListener.longPress(true);
                }
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Factors multiply onto the running scale and are clamped at 1, so pinching in
                // never shrinks the view below its natural size. For example, 1.5 then 0.5 gives
                // 0.75, which is clamped to 1.
                scale = Math.max(1f, scale * d.getScaleFactor());
                target.setScaleX(scale);
                target.setScaleY(scale);
                if (transformListener != null) {
                    transformListener.onTransform();
                }
                return true;
            }
        });
        // Installing itself replaces any touch listener the view had before.
        target.setOnTouchListener(this);
    }

    /** Puts the video back at its own size. */
    public void reset() {
        // Clearing the running scale makes the next pinch start from 1.
        scale = 1f;
        target.setScaleX(1f);
        target.setScaleY(1f);
        if (transformListener != null) {
            transformListener.onReset();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both detectors see every event. Returning true keeps the view receiving the rest of each
        // touch sequence.
        scaleDetector.onTouchEvent(event);
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (longPressed && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            longPressed = false;
            if (adjustListener != null) {
                adjustListener.longPress(false);
            }
        }
        return true;
    }
}
