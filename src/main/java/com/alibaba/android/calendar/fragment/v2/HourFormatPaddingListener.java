/*
 * When the hour format switches between 12 and 24 hours, applies the left padding reported by the
 * day pager to both hint rows and sets their other padding to 0.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;

final class HourFormatPaddingListener implements CalendarDiurnalViewPager.OnHour12Or24ChangeListener {
    final ScheduleFragmentImpl fragment;

    HourFormatPaddingListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onHourChange(int padding) {
        this.fragment.allDayLayout.setPadding(padding, 0, 0, 0);
        this.fragment.notAllDayLayout.setPadding(padding, 0, 0, 0);
    }
}
