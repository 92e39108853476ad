/*
 * Handles a long press on a schedule list row the same way as a tap: it stores the position and
 * top offset, clears the touch state, then passes the fragment and the view to the adapter's
 * long-click handler.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.calendar.list.adapter.CalendarEventAdapter;

import unnamed.CalendarLogger;

final class ScheduleItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ScheduleFragmentImpl fragment;

    ScheduleItemLongClickListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        CalendarLogger.log(false, new String[]{"onItemLongClick position=", String.valueOf(position), ", scrollY=", String.valueOf(view.getTop())});
        if (view != null) {
            this.fragment.presenter.recordListViewScrollPosition(position, view.getTop());
        }
        this.fragment.touchState.setTouchMoving(false);
        ScheduleFragmentImpl.clearListTouchState(this.fragment);
        // Without an adapter it returns false, so the long press is not consumed. Otherwise it
        // returns true, which under AdapterView rules stops a click from following.
        if (this.fragment.eventAdapter == null) {
            return false;
        }
        CalendarEventAdapter.handleLongClick(this.fragment, view);
        return true;
    }
}
