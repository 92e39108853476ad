/*
 * A list that keeps a public flag saying whether a touch gesture on it is still in progress.
 */
package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/** The agenda list; knows whether a finger is on it. */
public class ScheduleListView extends ListView {
    public boolean touching;

    public ScheduleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // True from DOWN through each MOVE, and false once UP or CANCEL arrives; it changes only
        // when an event reaches this method.
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return super.onTouchEvent(event);
    }
}
