/*
 * Shows one CalendarMonthView per ViewPager page over a fixed window of months centred on a
 * starting date, and keeps one selected day in step across swipes and taps. initialize wraps the
 * popup manager in a day-view adapter, registers a page listener, and then installs a PagerAdapter
 * that builds pages from the config's data source. Pages are bound only when that data source is
 * set. The page listener, the adapter and each page's select listener all read and write
 * selectedCalendar and currentPosition, and call refreshPages to rebind the views held in
 * monthViews. Pages the ViewPager removes are parked in recycledViews and reused by the next
 * instantiation.
 */
package com.alibaba.android.calendarui.widget.monthview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.CalendarConfig;
import unnamed.CalendarDayViewAdapter;
import unnamed.CalendarSdk;

public abstract class CalendarBaseMonthViewPager extends MotionTrackFixedViewPager {
    /**
     * Page index that shows the initial month; getCount returns twice this, so the 144 pages span
     * 72 months before it to 71 months after it.
     */
    private final int centerPosition = 72;

    /**
     * Chooses which built pages refreshPages rebinds: the page at currentPosition, every other
     * built page, or all of them.
     */
    public enum REFRESH_MODE {
        CURRENT_PAGE,
        OTHER_PAGES,
        ALL_PAGES
    }

    /** Every month uses a CalendarMonthView to draw. */
    final Map<Integer, CalendarMonthView> monthViews = new HashMap<>();

    /** 已回收的 monthView，用于 ViewPager 的复用机制 */
    final Deque<CalendarMonthView> recycledViews = new LinkedList<>();

    /**
     * Index of the page last reported by onPageSelected; getItemPosition and refreshPages use it
     * to tell the visible page from its neighbours.
     */
    int currentPosition;

    /** 日期configuration选择时间 */
    Calendar selectedCalendar;
    /** ViewPager初始化时间 */
    Calendar initialCalendar;

    /**
     * Outside listeners that receive page selections and day clicks; either may be null and is
     * checked before each call.
     */
    CalendarMonthView.OnItemSelectListener onItemSelectListener;
    CalendarMonthView.OnItemClickListener onItemClickListener;

    /**
     * Set by initialize; the adapter reads its data source, and each new page takes its sizes from
     * it.
     */
    CalendarConfig calendarConfig;
    /**
     * Built in initialize from the host Activity and handed to every newly created page.
     */
    CalendarDayViewAdapter dayViewAdapter;
    private final boolean isInitialized = false;

    public CalendarBaseMonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    public void setOnItemSelectListener(CalendarMonthView.OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setOnItemClickListener(CalendarMonthView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebinds pages with the current selectedCalendar; only CURRENT_PAGE passes true to bindDays,
     * so off-screen pages are redrawn without reporting a selection. If the current page has not
     * been built, it is skipped.
     */
    public final void refreshPages(REFRESH_MODE mode) {
        if (mode == REFRESH_MODE.CURRENT_PAGE) {
            CalendarMonthView monthView = monthViews.get(currentPosition);
            if (monthView != null) {
                monthView.bindDays(selectedCalendar, true);
            }
        } else if (mode == REFRESH_MODE.OTHER_PAGES) {
            for (Map.Entry<Integer, CalendarMonthView> integerCalendarMonthViewEntry : monthViews.entrySet()) {
                // The key check unboxes the Integer, so it compares the value with
                // currentPosition.
                if (integerCalendarMonthViewEntry != null && integerCalendarMonthViewEntry.getKey() != null &&
                        integerCalendarMonthViewEntry.getKey() != currentPosition && integerCalendarMonthViewEntry.getValue() != null) {
                    integerCalendarMonthViewEntry.getValue().bindDays(selectedCalendar, false);
                }
            }
        } else if (mode == REFRESH_MODE.ALL_PAGES) {
            for (Map.Entry<Integer, CalendarMonthView> integerCalendarMonthViewEntry : monthViews.entrySet()) {
                if (integerCalendarMonthViewEntry != null && integerCalendarMonthViewEntry.getValue() != null) {
                    integerCalendarMonthViewEntry.getValue().bindDays(selectedCalendar, false);
                }
            }
        }
    }

    /**
     * Needs the pager's context to be an Activity, because the day-view adapter is built from it;
     * otherwise it throws RuntimeException. It stores config, wraps the popup manager, hooks page
     * selection, and then installs the adapter anchored at the given calendar.
     */
    public final void initialize(CalendarConfig config, final FullMonthCalendarDetailPopupWindowManager dayViewAdapter, Calendar calendar) {
        if (!(getContext() instanceof Activity)) {
            throw new RuntimeException("CalendarMonthViewPager should be used in Activity");
        }
        calendarConfig = config;
        this.dayViewAdapter = new CalendarDayViewAdapter((Activity)getContext(), calendarConfig, dayViewAdapter);

        // 注册翻页监听器
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Recorded first so that the CURRENT_PAGE refresh below targets the newly shown
                // page.
                currentPosition = position;

                final CalendarMonthView monthView = monthViews.get(position);
                if (monthView != null) {
                    final Calendar oldCalendar = selectedCalendar;
                    // Moves the selection onto the new page's month, keeping the day of month
                    // where that month has it; see findMatchingDay for the fallback.
                    selectedCalendar = monthView.findMatchingDay(oldCalendar);
                    CalendarSdk.getDateHelper();
                    // keep the previous selection when the new page shows the same month
                    if ((selectedCalendar == null && oldCalendar == null) || (selectedCalendar != null && oldCalendar != null
                            && selectedCalendar.get(Calendar.YEAR) == oldCalendar.get(Calendar.YEAR)
                            && selectedCalendar.get(Calendar.MONTH) == oldCalendar.get(Calendar.MONTH))) {
                        selectedCalendar = oldCalendar;
                    }
                    if (onItemSelectListener != null) {
                        // The listener gets the adjusted selection before the new page is rebound.
                        onItemSelectListener.onItemSelect(selectedCalendar);
                    }

                    // Rebinds with notifyOnSelect true, so the visible page may report its
                    // selected day.
                    refreshPages(REFRESH_MODE.CURRENT_PAGE);

                    CalendarSdk.getDateTracker();
                }
            }
        });

        // Runs after the listener is added; it stores the anchor date, installs the adapter and
        // jumps to the centre page.
        this.setInitialCalender(calendar);
    }

    /**
     * Implementation of {@link ViewPager}'s adapter used by itself.
     */
    private void setInitialCalender(Calendar calendar) {
        // The same calendar serves as the anchor for mapping pages to months and as the starting
        // selection.
        initialCalendar = calendar;
        selectedCalendar = calendar;

        // Page objects are Integer positions, which also key monthViews.
        setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object o) {
                // Matches a view only against the view built for that position key.
                return view == monthViews.get(o);
            }

            // refresh all pages except the current one when data set changed
            @Override
            public int getItemPosition(Object object) {
                // Objects that are not Integers are treated as position 0.
                int viewPosition = 0;
                if (object instanceof Integer) {
                    viewPosition = (Integer) object;
                }
                if (viewPosition != currentPosition) {
                    // Makes notifyDataSetChanged destroy and rebuild every off-screen page while
                    // the visible one stays.
                    return POSITION_NONE;
                } else {
                    return POSITION_UNCHANGED;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Context context = container.getContext();

                CalendarMonthView monthView;
                // A reused view keeps the listeners and day-view adapter it was given when
                // created, so only its data is reset below.
                if (!recycledViews.isEmpty() && recycledViews.getFirst() != null) {
                    monthView = recycledViews.removeFirst();
                } else {
                    // New page: wire its events back into the pager's shared selection state.
                    monthView = new CalendarMonthView(context, calendarConfig);
                    monthView.setOnItemSelectListener(new CalendarMonthView.OnItemSelectListener() {
                        @Override
                        public void onItemSelect(Calendar calendar) {
                            if (onItemSelectListener != null) {
                                onItemSelectListener.onItemSelect(calendar);
                            }
                            // The selection is stored after forwarding, and then only the visible
                            // page is rebound, with notify on.
                            selectedCalendar = calendar;
                            refreshPages(REFRESH_MODE.CURRENT_PAGE);
                        }
                    });

                    monthView.setOnItemClickListener(new CalendarMonthView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, Calendar calendar) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(view, calendar);
                            }
                        }
                    });

                    monthView.setICalendarDayViewAdapter(dayViewAdapter);
                }

                // This page's month is the initial date shifted by (position - 72) months, so
                // position 70 is two months before. Calendar.add clamps the day, so day 31 moved
                // into a 30-day month becomes day 30.
                Calendar tmpCalendar = Calendar.getInstance();
                tmpCalendar.set(initialCalendar.get(Calendar.YEAR), initialCalendar.get(Calendar.MONTH), initialCalendar.get(Calendar.DATE));
                tmpCalendar.add(Calendar.MONTH, position - centerPosition);
                // Without a data source, the page is added empty and is not bound here.
                if (calendarConfig.dataSource != null) {
                    List<Calendar> data = calendarConfig.dataSource.getMonthDataProvider().getDaysOfMonth(tmpCalendar.get(Calendar.YEAR), tmpCalendar.get(Calendar.MONTH));
                    Calendar currentCalendar = selectedCalendar;

                    // initialize
                    monthView.monthCalendar = tmpCalendar;
                    monthView.displayedMonth = tmpCalendar.get(Calendar.MONTH);
                    // Days are replaced wholesale because a recycled view still holds its previous
                    // month.
                    monthView.days.clear();
                    if (data != null) {
                        monthView.days.addAll(data);
                    }
                    if (null != monthView.monthLayer) {
                        // Hides any month overlay left over from a recycled page.
                        monthView.monthLayer.setVisibility(View.INVISIBLE);
                    }

                    // match selected days
                    Calendar matchedCalendar = monthView.findMatchingDay(currentCalendar);

                    // Binds with notify off, so building a page never reports a selection by
                    // itself.
                    monthView.bindDays(matchedCalendar, false);
                    monthView.requestLayout();
                }

                // Fills the width and wraps the height; CalendarMonthView.onMeasure sets its own
                // fixed size once day views exist.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
                monthView.setTag(position);
                container.addView(monthView, params);
                monthViews.put(position, monthView);
                // The position itself is the page key used by isViewFromObject and destroyItem.
                return position;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The view is looked up in monthViews for removal and recycling before its entry
                // is dropped; reversing the order would pass null to both calls.
                container.removeView(monthViews.get(object));
                recycledViews.addLast(monthViews.get(object));
                monthViews.remove(object);
            }

            @Override
            public int getCount() {
                // 144 pages.
                return centerPosition * 2;
            }
        });

        // Starts on the initial month without animation.
        setCurrentItem(centerPosition, false);
        // Keeps one neighbouring page built on each side of the current one.
        setOffscreenPageLimit(1);
    }

    /**
     * Shows the year-month overlay on each page currently attached as a child of the pager.
     */
    public final void showMonthLayers() {
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child instanceof CalendarMonthView) {
                ((CalendarMonthView) child).showMonthLayer();
            }
        }
    }

    /**
     * Hides overlays directly; pages that never created one are skipped.
     */
    public final void hideMonthLayers() {
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child instanceof CalendarMonthView) {
                CalendarMonthView calendarMonthView = (CalendarMonthView) child;
                if (null != calendarMonthView.monthLayer) {
                    calendarMonthView.monthLayer.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
