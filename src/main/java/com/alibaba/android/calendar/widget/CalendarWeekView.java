package com.alibaba.android.calendar.widget;

import android.content.Context;

/** One page of the week pager: a single row of seven days. */
public class CalendarWeekView extends CalendarMonthView {

    public CalendarWeekView(Context context, CalendarBaseMonthViewPager pager) {
        super(context, pager);
    }

    public interface OnItemSelectListener extends CalendarMonthView.OnItemSelectListener {
    }
}
