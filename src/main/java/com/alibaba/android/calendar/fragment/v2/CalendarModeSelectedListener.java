/*
 * Handles a calendar mode choice in three steps: it stores the mode on the fragment, persists it
 * through the mode store, then applies it to the fragment's views.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;
import com.alibaba.android.calendar.setting.OnCalendarModeSelectedListener;

import unnamed.CalendarModeStore;

final class CalendarModeSelectedListener implements OnCalendarModeSelectedListener {
    final ScheduleFragmentImpl fragment;

    CalendarModeSelectedListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    /**
     * 切换视图模式
     */
    @Override
    public final void onSelected(EnumCalendarMode mode) {
        // The field is updated first, so the fragment already holds the new mode when
        // applyCalendarMode runs.
        fragment.calendarMode = mode;
        CalendarModeStore.getInstance();
        CalendarModeStore.saveCalendarMode(mode);
        fragment.applyCalendarMode(mode);
    }
}
