package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The month pager; tells its listener each new page's day so that its events load. */
public class CalendarMonthViewPager extends CalendarBaseMonthViewPager {

    public CalendarMonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public interface OnPageChangePreLoadListener extends PreLoadListener {
    }
}
