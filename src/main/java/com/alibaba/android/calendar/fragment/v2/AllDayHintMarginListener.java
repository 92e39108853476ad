/*
 * Copies each top margin the day pager reports for its all-day events into the fragment's all-day
 * layout.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.ViewGroup;

import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;

final class AllDayHintMarginListener implements CalendarDiurnalViewPager.OnAllDayEventsListener {
    final ScheduleFragmentImpl fragment;

    AllDayHintMarginListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAllDayChanged(int topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.fragment.allDayLayout.getLayoutParams();
        layoutParams.topMargin = topMargin;
        // Setting the params back requests a new layout, so the changed margin takes effect.
        this.fragment.allDayLayout.setLayoutParams(layoutParams);
    }
}
