/*
 * Handles a tap on a schedule list row. It records the row position and its top offset with the
 * presenter, clears the fragment's touch-drag state, and then lets the event adapter handle the
 * click if an adapter is set.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.calendar.list.adapter.CalendarEventAdapter;

import unnamed.CalendarLogger;

final class ScheduleItemClickListener implements AdapterView.OnItemClickListener {
    final ScheduleFragmentImpl fragment;

    ScheduleItemClickListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CalendarLogger.log(false, new String[]{"onItemClick position=", String.valueOf(position), ", scrollY=", String.valueOf(view.getTop())});
        if (view != null) {
            this.fragment.presenter.recordListViewScrollPosition(position, view.getTop());
        }
        // Touch state is reset on every click, so later full-month selections are not filtered out
        // as happening mid-drag.
        this.fragment.touchState.setTouchMoving(false);
        ScheduleFragmentImpl.clearListTouchState(this.fragment);
        if (this.fragment.eventAdapter != null) {
            CalendarEventAdapter.handleClick(view);
        }
    }
}
