package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The week pager; tells its listener each new page's day so that its events load. */
public class CalendarWeekViewPager extends CalendarBaseMonthViewPager {

    public CalendarWeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public interface OnPageChangePreLoadListener extends PreLoadListener {
    }
}
