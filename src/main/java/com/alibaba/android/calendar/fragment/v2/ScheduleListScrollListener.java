/*
 * Links schedule list scrolling to the presenter. Every scroll state change resets the recorded
 * position to zero, and an idle list updates whether pull-to-refresh is allowed. Every scroll
 * tells the presenter which row is first and whether that row sits flush with the top.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.View;
import android.widget.AbsListView;

// 列表滚动监听
final class ScheduleListScrollListener implements AbsListView.OnScrollListener {
    final ScheduleFragmentImpl fragment;

    ScheduleListScrollListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        fragment.schedulePresenter.recordListViewScrollPosition(0, 0);
        // Runs only once scrolling stops.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            ScheduleFragmentImpl.updateRefreshEnabled(fragment);
        }
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisiblePosition, int visibleItemCount, int totalItemCount) {
        // A scroll is reported as a touch scroll only while the list is being touched.
        if (fragment.scheduleListView.touching) {
            fragment.schedulePresenter.onTouchScrolled(firstVisiblePosition);
        }
        // For an empty list firstTop stays 0, so the flag passed below is true. For example, a
        // first child with a top of -40 gives false.
        int firstTop = 0;
        if (absListView != null && absListView.getChildCount() != 0) {
            final View child = absListView.getChildAt(0);
            if (child != null) {
                firstTop = child.getTop();
            }
        }
        fragment.schedulePresenter.refreshDayAndWeekday(firstVisiblePosition, firstTop == 0);
    }
}
