package com.alibaba.android.calendarui.widget.monthview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The ViewPager that the full-month pager pages its months with. */
public class MotionTrackFixedViewPager extends ViewPager {

    public MotionTrackFixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
