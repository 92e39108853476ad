/*
 * Reports whether the fragment's bottom view has moved off its top, for the current mode. Day mode
 * checks the pager's current page and the other modes check the schedule list; a missing view
 * means false.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.View;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;
import com.alibaba.android.calendar.widget.CalendarDiurnalView;
import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;
import com.alibaba.android.calendar.widget.CalendarLayout;

// 判断底部视图是否已滚动的代理
final class BottomViewScrolledDelegate implements CalendarLayout.CalendarLayoutDelegate {
    final ScheduleFragmentImpl fragment;

    BottomViewScrolledDelegate(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isBottomViewScrolled() {
        if (fragment.calendarMode == EnumCalendarMode.DIURNAL) {
            // 日模式
            if (fragment.diurnalViewPager != null) {
                final CalendarDiurnalViewPager pager = fragment.diurnalViewPager;
                // True if the current page's scroll view has scrollY above 0, or its day view is
                // in SCALE mode or reports isScrolled; a null entry skips its check.
                return (pager.scrollViews.get(pager.currentPosition) != null && pager.scrollViews.get(pager.currentPosition).getScrollY() > 0) || (pager.diurnalViews.get(pager.currentPosition) != null && pager.diurnalViews.get(pager.currentPosition).mode == CalendarDiurnalView.MODE.SCALE) || (pager.diurnalViews.get(pager.currentPosition) != null && pager.diurnalViews.get(pager.currentPosition).isScrolled());
            }
        } else if (fragment.scheduleListView != null) {
            // 其他模式
            final View child = fragment.scheduleListView.getChildAt(0);
            // Scrolled if the first visible child is offset from the top or is not item 0; an
            // empty list is not scrolled.
            return child != null && (child.getTop() != 0 || fragment.scheduleListView.getPositionForView(child) != 0);
        }
        return false;
    }
}
