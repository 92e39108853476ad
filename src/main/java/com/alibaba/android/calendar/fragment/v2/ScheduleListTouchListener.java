/*
 * Routes every touch on the schedule list to the fragment's gesture detector, so a horizontal
 * fling is consumed as a day change while other touches still reach the list.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.MotionEvent;
import android.view.View;

final class ScheduleListTouchListener implements View.OnTouchListener {
    final ScheduleFragmentImpl fragment;

    ScheduleListTouchListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The gesture detector's result decides whether this touch is consumed.
        return this.fragment.gestureDetector.onTouchEvent(motionEvent);
    }
}
