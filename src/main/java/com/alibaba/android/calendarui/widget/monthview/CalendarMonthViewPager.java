/*
 * Concrete pager with the base behaviour unchanged, giving layout inflation a non-abstract class
 * with the (Context, AttributeSet) constructor.
 */
package com.alibaba.android.calendarui.widget.monthview;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarMonthViewPager extends CalendarBaseMonthViewPager {
    public CalendarMonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
