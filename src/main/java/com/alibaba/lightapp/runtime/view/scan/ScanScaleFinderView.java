/*
 * Turns touches on itself into zoom events for an OnZoomOperatedListener. Two-finger moves report
 * zoom steps from the change in finger distance. A release within 500 ms of the previous counted
 * release reports a revert, and a later release after zooming reports completion. lastDistance,
 * lastTouchTime and zooming carry this state from one event to the next.
 */
package com.alibaba.lightapp.runtime.view.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScanScaleFinderView extends View implements View.OnTouchListener {

    private OnZoomOperatedListener zoomListener;
    private float lastDistance;
    private long lastTouchTime;
    private boolean zooming;

    public ScanScaleFinderView(Context context) {
        this(context, null);
    }

    public ScanScaleFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != this) {
            return false;
        }
        // An up within 500 ms of the last counted up acts as a double tap. lastTouchTime is then
        // reset to 0, so a third tap starts a new pair instead of reverting again.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            lastDistance = 0;
            long currentTouchTime = System.currentTimeMillis();
            if (currentTouchTime - lastTouchTime < 500) {
                if (null != zoomListener) {
                    zoomListener.onZoomReverted();
                }
                lastTouchTime = 0;
            } else {
                if (zooming) {
                    if (null != zoomListener) {
                        zoomListener.onZoomCompleted();
                    }
                    zooming = false;
                }
                lastTouchTime = currentTouchTime;
            }
            return true;
        }
        // Any other action that is not a move resets the baseline distance, so the next move
        // starts a fresh measurement.
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            lastDistance = 0;
            return true;
        }
        if (event.getPointerCount() != 2) {
            return false;
        }
        float x1 = event.getX(0);
        float y1 = event.getY(0);

        float x2 = event.getX(1);
        float y2 = event.getY(1);
        float currentDistance = (float) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
        // The first move after a reset only records the distance as a baseline.
        if (lastDistance < 0.1f) {
            lastDistance = currentDistance;
            return true;
        }
        // delta is cast to int before the division, and steps of -1, 0 or 1 are dropped. For
        // example, delta 95 gives 95 / 30 = 3 and calls setZoom(3), while delta 50 gives 1 and
        // does nothing. lastDistance is not updated here, so each delta measures from the
        // gesture's first move.
        float delta = currentDistance - lastDistance;
        int zoom = (int) delta / 30;
        if (Math.abs(zoom) > 1) {
            if (null != zoomListener) {
                zoomListener.setZoom(zoom);
            }
            zooming = true;
        }
        return true;
    }

    public void setListener(OnZoomOperatedListener listener) {
        zoomListener = listener;
    }

    public interface OnZoomOperatedListener {

        void setZoom(float zoom);

        void startContinuousZoom(float speed);

        void onZoomReverted();

        void onZoomCompleted();
    }

}
