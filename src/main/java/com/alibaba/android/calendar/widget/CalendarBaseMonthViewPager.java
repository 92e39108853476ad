package com.alibaba.android.calendar.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.calendarui.widget.monthview.FullMonthCalendarDetailPopupWindowManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarBean;
import unnamed.CalendarConfig;
import unnamed.CalendarDayViewHolder;
import unnamed.CalendarSdk;

/**
 * The schedule's pager of month pages (or of week pages in week mode): 144 pages around the page
 * of the day it starts with. Paging keeps the day of the month (or of the week) selected and
 * reports it; tapping a day selects it. As the full month ({@link #showFullMonth}) it hands its
 * pages to the full-month pager of calendarui that it extends.
 */
public abstract class CalendarBaseMonthViewPager
        extends com.alibaba.android.calendarui.widget.monthview.CalendarBaseMonthViewPager {
    static final int CENTER = 72;
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Whether page changes are tracked; set while the user pages by hand. */
    public boolean shouldTrack = true;
    final boolean weekMode;
    CalendarBean anchor = CalendarBean.of(System.currentTimeMillis());
    CalendarBean selected = anchor;
    EventDays eventDays;
    CalendarMonthView.OnItemSelectListener onItemSelectListener;
    CalendarMonthView.OnItemClickListener onItemClickListener;
    PreLoadListener preLoadListener;
    boolean fullMonth;
    /** The full month's detail popup of a tapped day. */
    FullMonthCalendarDetailPopupWindowManager detailPopup;
    /** Set while select() moves the full month's own selection, which is not reported back. */
    private boolean selecting;
    private final Runnable hideMonthLayers = this::hideMonthLayers;

    CalendarBaseMonthViewPager(Context context, AttributeSet attrs, boolean weekMode) {
        super(context, attrs);
        this.weekMode = weekMode;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return CENTER * 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                CalendarMonthView page = weekMode ? new CalendarWeekView(getContext(), CalendarBaseMonthViewPager.this)
                        : new CalendarMonthView(getContext(), CalendarBaseMonthViewPager.this);
                Calendar first = firstDayOf(position);
                page.bind(daysFrom(first), first.get(Calendar.MONTH));
                page.setTag(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setCurrentItem(CENTER, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                CalendarBean day = dayOnPage(position);
                if (!day.equals(selected)) {
                    selected = day;
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect(day);
                    }
                }
                if (preLoadListener != null) {
                    preLoadListener.onPageChangePreLoad(day);
                }
                refresh();
            }

            /** The full month shows each page's month over it while paging, until 300 ms after. */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (fullMonth) {
                    showMonthLayers();
                    removeCallbacks(hideMonthLayers);
                    postDelayed(hideMonthLayers, 300L);
                }
            }
        });
    }

    /**
     * Shows the full month: calendarui's month pages, whose taps come back as CalendarBean and
     * whose days show the event dots as their day data.
     */
    public void showFullMonth(CalendarConfig config) {
        detailPopup = new FullMonthCalendarDetailPopupWindowManager();
        initialize(config, detailPopup, Calendar.getInstance());
        setOnItemClickListener((com.alibaba.android.calendarui.widget.monthview.CalendarMonthView.OnItemClickListener) (view, day) -> {
            if (!selecting) {
                onDayClicked(view, CalendarBean.of(day.getTimeInMillis()));
            }
        });
        WeakReference<CalendarBaseMonthViewPager> ref = new WeakReference<>(this);
        CalendarSdk.setDayDataProvider(day -> {
            CalendarBaseMonthViewPager pager = ref.get();
            return pager != null && pager.hasEvents(CalendarBean.of(day.getTimeInMillis()));
        });
        fullMonth = true;
    }

    /** Shows the detail of a tapped day of the full month under its cell, marking the day. */
    public void showDetail(View cell, CalendarBean day, CharSequence detail) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day.getTime());
        detailPopup.show((Activity) getContext(), cell, calendar, detail);
        refresh();
    }

    /** Tells whether a day has events, for the dots. */
    public interface EventDays {
        boolean hasEvents(CalendarBean day);
    }

    public void setEventDays(EventDays eventDays) {
        this.eventDays = eventDays;
    }

    boolean hasEvents(CalendarBean day) {
        return eventDays != null && eventDays.hasEvents(day);
    }

    /** Hears each new page's day, so that its events load. */
    public interface PreLoadListener {
        void onPageChangePreLoad(CalendarBean calendarBean);
    }

    public void setOnPageChangePreLoadListener(PreLoadListener listener) {
        this.preLoadListener = listener;
    }

    public void setOnItemSelectListener(CalendarMonthView.OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    public void setOnItemClickListener(CalendarMonthView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public CalendarBean getSelected() {
        return selected;
    }

    /** Selects a day and shows its page, without reporting it back. */
    public void select(CalendarBean day) {
        selected = day;
        int page = pageOf(day);
        if (page != getCurrentItem()) {
            boolean track = shouldTrack;
            shouldTrack = false;
            setCurrentItem(page, false);
            shouldTrack = track;
        }
        ViewGroup shown = fullMonth ? findViewWithTag(getCurrentItem()) : null;
        for (int i = 0; shown != null && i < shown.getChildCount(); i++) {
            // A tap on the day's cell moves the full month's own selection there.
            Object holder = shown.getChildAt(i).getTag();
            if (holder instanceof CalendarDayViewHolder && day.equals(CalendarBean.of(((CalendarDayViewHolder) holder).day.getTimeInMillis()))) {
                selecting = true;
                shown.getChildAt(i).performClick();
                selecting = false;
            }
        }
        refresh();
    }

    /** Redraws the pages that are there. */
    public void refresh() {
        if (fullMonth) {
            refreshPages(REFRESH_MODE.ALL_PAGES);
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarMonthView) {
                ((CalendarMonthView) getChildAt(i)).refresh();
            }
        }
    }

    void onDayClicked(View view, CalendarBean day) {
        if (!day.equals(selected)) {
            select(day);
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelect(day);
            }
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, day);
        }
    }

    private Calendar weekStart(CalendarBean day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day.getTime());
        while (calendar.get(Calendar.DAY_OF_WEEK) != calendar.getFirstDayOfWeek()) {
            calendar.add(Calendar.DATE, -1);
        }
        return calendar;
    }

    /** The first day of the page's month, or of its week. */
    Calendar firstDayOf(int position) {
        Calendar calendar = weekStart(anchor);
        if (weekMode) {
            calendar.add(Calendar.DATE, (position - CENTER) * 7);
        } else {
            calendar.clear();
            calendar.set(anchor.year, anchor.month, 1);
            calendar.add(Calendar.MONTH, position - CENTER);
        }
        return calendar;
    }

    List<CalendarBean> daysFrom(Calendar first) {
        Calendar calendar = weekStart(CalendarBean.of(first.getTimeInMillis()));
        List<CalendarBean> days = new ArrayList<>();
        for (int i = 0; i < (weekMode ? 7 : 42); i++) {
            days.add(CalendarBean.of(calendar.getTimeInMillis()));
            calendar.add(Calendar.DATE, 1);
        }
        return days;
    }

    /** The day that paging to a page selects: the same day of the month, or of the week. */
    CalendarBean dayOnPage(int position) {
        Calendar calendar = firstDayOf(position);
        if (weekMode) {
            calendar.add(Calendar.DATE, (int) ((selected.getTime() - weekStart(selected).getTimeInMillis() + DAY / 2) / DAY));
        } else {
            calendar.set(Calendar.DATE, Math.min(selected.day, calendar.getActualMaximum(Calendar.DATE)));
        }
        return CalendarBean.of(calendar.getTimeInMillis());
    }

    int pageOf(CalendarBean day) {
        if (weekMode) {
            long weeks = Math.round((weekStart(day).getTimeInMillis() - weekStart(anchor).getTimeInMillis()) / (7.0 * DAY));
            return CENTER + (int) weeks;
        }
        return CENTER + (day.year * 12 + day.month) - (anchor.year * 12 + anchor.month);
    }
}
