package com.alibaba.android.moziapp.ui;

import android.view.MotionEvent;

/**
 * The touch gesture of a member's video tile: it is told the tile's region and fed its touches.
 */
public interface IMemberItemViewGesture {
    void setViewRegion(int left, int top, int right, int bottom, boolean forceReset);

    boolean onTouchEvent(MotionEvent event, boolean isPortrait);

    void reset();
}
