/*
 * Callbacks from the calendar layout when it opens or folds, and when a day is selected or
 * clicked.
 */
package com.alibaba.android.calendar.base.interfaces;

import android.view.View;

import unnamed.CalendarBean;

public interface CalendarLayoutListener {
    void onOpen(boolean byUser);

    void onFold(boolean byUser);

    void onDaySelected(CalendarBean calendarBean);

    void onDayClick(View view, CalendarBean calendarBean);
}
