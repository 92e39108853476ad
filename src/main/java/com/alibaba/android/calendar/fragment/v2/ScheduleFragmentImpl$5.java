package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarLayout;

final class ScheduleFragmentImpl$5 implements CalendarLayout.CalendarScrollListener {
    final ScheduleFragmentImpl fragment;

    ScheduleFragmentImpl$5(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the dragging flag is passed on; the fragment does all the handling.
     */
    @Override
    public final void onScrollStateChanged(boolean isDragging) {
        ScheduleFragmentImpl.access$13800(fragment, isDragging);
    }
}
