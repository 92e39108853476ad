/*
 * Pages through a strip of 2000 pages centred on page 1000, where each page covers dayCount
 * consecutive days starting at anchorDay plus (position − 1000) × dayCount days. The adapter
 * builds each page as an all-day text band above a scroll view holding a CalendarDiurnalView, and
 * registers its views by position in the sparse arrays. bind and refresh read those arrays to fill
 * pages from the DayEventsDelegate. Page selection and setCurrentDay update currentPosition and
 * currentIndex and call refresh, which rebinds the live pages and reports label width, all-day
 * band height and the visible area to the listeners. bind does nothing without a
 * DayEventsDelegate, so pages created before one is set stay empty until refresh runs.
 */
package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalendarBean;

/**
 * The day pager: each page shows one day (three in three-day mode), its all-day events in a band
 * on top and its timed events in a scrolling day view. Paging selects the page's first day.
 */
public class CalendarDiurnalViewPager extends ViewPager {
    /**
     * The start page; its first day is anchorDay, and the 2000-page count lets the user page about
     * 1000 pages either way.
     */
    private static final int CENTER = 1000;
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Each page-keyed map gains an entry in instantiateItem and loses it in destroyItem, so it
     * holds only the pages the pager keeps alive.
     */
    public final SparseArray<ScrollControlScrollView> scrollViews = new SparseArray<>();
    /**
     * Holds the same views under the same keys as dayViews; bind and the listener setter read this
     * one.
     */
    public final SparseArray<CalendarDiurnalView> diurnalViews = new SparseArray<>();
    /** The day view of each page, by the page index that currentIndex names. */
    public final SparseArray<CalendarDiurnalView> dayViews = new SparseArray<>();
    final SparseArray<TextView> allDayBands = new SparseArray<>();
    /**
     * Kept equal to currentIndex by both page selection and setCurrentDay.
     */
    public int currentPosition = CENTER;
    public int currentIndex = CENTER;
    int dayCount = 1;
    long anchorDay = CalendarBean.of(System.currentTimeMillis()).getTime();
    OnDiurnalViewWeekViewVisibleDelegate weekViewVisibleDelegate;
    DayEventsDelegate dayEventsDelegate;
    CalendarDayEventsListener dayEventsListener;
    OnShowViewChangeListener showViewChangeListener;
    OnAllDayEventsListener allDayEventsListener;
    OnHour12Or24ChangeListener hourChangeListener;
    CalendarDiurnalView.OnRequestCreateListener requestCreateListener;

    public CalendarDiurnalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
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
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager drop and rebuild every page on a data-set change
                // rather than reuse them.
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LinearLayout page = new LinearLayout(getContext());
                page.setOrientation(LinearLayout.VERTICAL);
                TextView band = new TextView(getContext());
                page.addView(band);
                ScrollControlScrollView scrollView = new ScrollControlScrollView(getContext());
                CalendarDiurnalView dayView = new CalendarDiurnalView(getContext());
                // Pages take the listener set at creation; setOnRequestCreateListener also updates
                // pages that are already alive.
                dayView.setOnRequestCreateListener(requestCreateListener);
                scrollView.addView(dayView);
                // Only the current page's scrolling reports the visible area.
                scrollView.onScrollChanged = () -> {
                    if (position == currentPosition) {
                        notifyShowView();
                    }
                };
                // Width MATCH_PARENT and height 0 with weight 1, so the scroll view fills whatever
                // height the all-day band leaves.
                page.addView(scrollView, new LinearLayout.LayoutParams(-1, 0, 1));
                scrollViews.put(position, scrollView);
                diurnalViews.put(position, dayView);
                dayViews.put(position, dayView);
                allDayBands.put(position, band);
                // Registration must come before bind, which finds the page through diurnalViews.
                bind(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                scrollViews.remove(position);
                diurnalViews.remove(position);
                dayViews.remove(position);
                allDayBands.remove(position);
            }
        });
        // Runs before the page listener is attached, so this initial selection is not reported.
        setCurrentItem(CENTER, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentIndex = position;
                if (dayEventsListener != null) {
                    // Reports the first day of the newly selected page.
                    dayEventsListener.onDaySelected(dayOf(position));
                }
                refresh();
            }
        });
    }

    long dayOf(int position) {
        // Each page step moves dayCount days: with three days per page, position 1002 starts six
        // days after anchorDay. The half-day offset hands CalendarBean.of a time in mid-day rather
        // than on a day boundary.
        return CalendarBean.of(anchorDay + (position - CENTER) * dayCount * DAY + DAY / 2).getTime();
    }

    /** The first day of the current page. */
    public long getCurrentDay() {
        return dayOf(currentPosition);
    }

    /** Shows the page that holds the day, without reporting it back. */
    public void setCurrentDay(long day) {
        long start = CalendarBean.of(day).getTime();
        // Rounds the distance to whole days and floors it by dayCount, so negative distances land
        // on the earlier page: with dayCount 3, four days after the anchor gives page 1001, and
        // one day before gives page 999.
        int position = CENTER + (int) Math.floorDiv(Math.round((start - anchorDay) / (double) DAY), (long) dayCount);
        CalendarDayEventsListener listener = dayEventsListener;
        // Clearing the listener while paging keeps onPageSelected from reporting this change; it
        // is restored right after.
        dayEventsListener = null;
        setCurrentItem(position, false);
        // Set directly so the fields are right whether or not the pager reports a selection.
        currentPosition = position;
        currentIndex = position;
        dayEventsListener = listener;
        refresh();
    }

    public void setDayCount(int dayCount) {
        // The current first day is read before dayCount changes, because dayOf depends on it;
        // setCurrentDay then finds the page holding that day under the new count.
        long day = getCurrentDay();
        this.dayCount = dayCount;
        setCurrentDay(day);
    }

    private void bind(int position) {
        CalendarDiurnalView dayView = diurnalViews.get(position);
        if (dayView == null || dayEventsDelegate == null) {
            return;
        }
        long[] days = new long[dayCount];
        List<List<ICalendarViewEvent>> timed = new ArrayList<>();
        StringBuilder allDay = new StringBuilder();
        for (int i = 0; i < dayCount; i++) {
            // Each column's day is the page's first day plus i days, passed to CalendarBean.of at
            // mid-day.
            days[i] = CalendarBean.of(dayOf(position) + i * DAY + DAY / 2).getTime();
            timed.add(dayEventsDelegate.getNotAllDayEvents(days[i]));
            for (ICalendarViewEvent event : dayEventsDelegate.getAllDayEvents(days[i])) {
                // All-day subjects are joined one per line, so the band grows by one line per
                // event across all of the page's days.
                allDay.append(allDay.length() == 0 ? "" : "\n").append(event.getSubject());
            }
        }
        dayView.bind(days, timed);
        TextView band = allDayBands.get(position);
        band.setText(allDay);
        // An empty band is GONE, which leaves the whole page height to the day view.
        band.setVisibility(allDay.length() == 0 ? GONE : VISIBLE);
    }

    /** Binds every page's events again and reports the current page's sizes. */
    public void refresh() {
        // Rebinds every live page, not only the current one, so neighbouring pages are up to date
        // when paged to.
        for (int i = 0; i < diurnalViews.size(); i++) {
            bind(diurnalViews.keyAt(i));
        }
        CalendarDiurnalView current = dayViews.get(currentIndex);
        TextView band = allDayBands.get(currentPosition);
        if (current != null && hourChangeListener != null) {
            hourChangeListener.onHourChange(current.getLabelWidth());
        }
        if (band != null && allDayEventsListener != null) {
            // Reports the band's text height, line height times line count, or 0 when the band is
            // hidden.
            allDayEventsListener.onAllDayChanged(band.getVisibility() == VISIBLE ? band.getLineHeight() * band.getLineCount() : 0);
        }
        notifyShowView();
    }

    void notifyShowView() {
        ScrollControlScrollView scrollView = scrollViews.get(currentPosition);
        CalendarDiurnalView dayView = dayViews.get(currentIndex);
        if (showViewChangeListener != null && scrollView != null && dayView != null
                && (weekViewVisibleDelegate == null || weekViewVisibleDelegate.isShown())) {
            // Passes the viewport's height and scroll offset together with the top of the first
            // event and the bottom of the last, in day-view pixels.
            showViewChangeListener.onShowView(scrollView.getHeight(), scrollView.getScrollY(),
                    dayView.getFirstEventTop(), dayView.getLastEventBottom());
        }
    }

    public void setOnDiurnalViewWeekViewVisibleDelegate(OnDiurnalViewWeekViewVisibleDelegate delegate) {
        this.weekViewVisibleDelegate = delegate;
    }

    public void setDayEventsDelegate(DayEventsDelegate delegate) {
        this.dayEventsDelegate = delegate;
    }

    public void setCalendarDayEventsListener(CalendarDayEventsListener listener) {
        this.dayEventsListener = listener;
    }

    public void setOnShowViewChangeListener(OnShowViewChangeListener listener) {
        this.showViewChangeListener = listener;
    }

    public void setOnAllDayEventsListener(OnAllDayEventsListener listener) {
        this.allDayEventsListener = listener;
    }

    public void setOnHour12Or24ChangeListener(OnHour12Or24ChangeListener listener) {
        this.hourChangeListener = listener;
    }

    public void setOnRequestCreateListener(CalendarDiurnalView.OnRequestCreateListener listener) {
        this.requestCreateListener = listener;
        for (int i = 0; i < diurnalViews.size(); i++) {
            diurnalViews.valueAt(i).setOnRequestCreateListener(listener);
        }
    }

    public interface OnDiurnalViewWeekViewVisibleDelegate {
        boolean isShown();
    }

    public interface DayEventsDelegate {
        List<ICalendarViewEvent> getAllDayEvents(long time);

        List<ICalendarViewEvent> getNotAllDayEvents(long time);
    }

    public interface CalendarDayEventsListener {
        void onDaySelected(long time);
    }

    public interface OnShowViewChangeListener {
        void onShowView(int height, int scrollY, float top, float bottom);
    }

    public interface OnAllDayEventsListener {
        void onAllDayChanged(int topMargin);
    }

    public interface OnHour12Or24ChangeListener {
        void onHourChange(int padding);
    }
}
