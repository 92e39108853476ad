/*
 * Receives a reload's result and, unless it is true, posts a ScheduleRefreshTask to the main
 * handler, which decides there whether to refresh.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.data.callback.SingleCallback;

import unnamed.MainHandler;
import unnamed.NumberUtils;

final class ScheduleReloadCallback implements SingleCallback {
    final ScheduleFragmentImpl fragment;

    ScheduleReloadCallback(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // A result that is not a Boolean throws ClassCastException here.
        if (!NumberUtils.getBooleanOrDefault((Boolean) result, false)) {
            MainHandler.getInstance().post(new ScheduleRefreshTask(this));
        }
    }
}
