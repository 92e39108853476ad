/*
 * While a full-month page scrolls, redraws every month page the pager currently holds. It also
 * debounces the supplied runnable, so the runnable runs once, 300 ms after the last scroll
 * callback.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.calendar.widget.CalendarBaseMonthViewPager;
import com.alibaba.android.calendar.widget.CalendarMonthView;

import unnamed.MainHandler;

final class FullMonthPageScrollListener extends ViewPager.SimpleOnPageChangeListener {
    final ScheduleFragmentImpl fragment;
    final Runnable runnable;

    FullMonthPageScrollListener(ScheduleFragmentImpl fragment, Runnable runnable) {
        this.fragment = fragment;
        this.runnable = runnable;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        CalendarBaseMonthViewPager pager = this.fragment.monthViewPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Only month views are refreshed; any other child is skipped.
            if (child instanceof CalendarMonthView) {
                ((CalendarMonthView) child).refresh();
            }
        }
        // Removing the runnable before posting it again resets the delay. For example, callbacks
        // at 0 and 200 ms run the task once, at 500 ms.
        MainHandler.getInstance().removeCallbacks(this.runnable);
        MainHandler.getInstance().postDelayed(this.runnable, 300L);
    }
}
