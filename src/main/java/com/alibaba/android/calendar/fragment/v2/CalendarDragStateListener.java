/*
 * Forwards drag-state changes from the calendar layout to the schedule fragment, passing the
 * dragging flag unchanged to the fragment's static handler.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarLayout;

final class CalendarDragStateListener implements CalendarLayout.CalendarScrollListener {
    final ScheduleFragmentImpl fragment;

    CalendarDragStateListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(boolean isDragging) {
        ScheduleFragmentImpl.onCalendarDragStateChanged(fragment, isDragging);
    }
}
