/*
 * Drives the schedule screen's views from one SchedulePresenter. onViewCreated creates the
 * presenter, binds every view and installs listener objects, several of which call back into the
 * static helpers at the end of this class. The presenter loads events a month at a time and calls
 * onEventsChanged, which refills the list and the pagers and reselects the day through
 * showSelectedDay. The first load waits until the page is visible to the user, and later resumes,
 * page switches and dialog dismissals reload every month already loaded. Drag state is shared
 * through touchState and the list view's touching flag, which clicks and long presses clear.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;
import com.alibaba.android.calendar.list.adapter.CalendarEventAdapter;
import com.alibaba.android.calendar.menu.FloatingMenu;
import com.alibaba.android.calendar.widget.CalendarBaseMonthViewPager;
import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;
import com.alibaba.android.calendar.widget.CalendarLayout;
import com.alibaba.android.calendar.widget.CalendarMonthViewPager;
import com.alibaba.android.calendar.widget.CalendarWeekViewPager;
import com.alibaba.android.calendar.widget.NewScheduleHeaderView;
import com.alibaba.android.calendar.widget.ScheduleListView;
import com.alibaba.android.dingtalkbase.widgets.views.swiperefresh.SwipeRefreshLayout;
import com.alibaba.doraemon.navigator.Navigator;

import java.util.Calendar;

import unnamed.CalendarBean;
import unnamed.CalendarConfig;
import unnamed.CalendarLogger;
import unnamed.CalendarModeStore;
import unnamed.R;
import unnamed.ScheduleDrawerContainer;

/**
 * The schedule (calendar) screen: a header with the drawer of modes, the week/month calendar
 * that folds and opens, and below it the agenda list, the day view or the full month, with the
 * floating create menu. The presenter loads each shown month's events.
 */
public class ScheduleFragmentImpl extends Fragment {
    /**
     * One hour in milliseconds; createAtNextHour steps by it and createFlashMeeting uses half of
     * it.
     */
    static final long HOUR = 60L * 60 * 1000;

    /**
     * presenter and schedulePresenter hold the same instance, assigned together in onViewCreated;
     * the list scroll listener reads schedulePresenter, the other code reads presenter.
     */
    SchedulePresenter presenter;
    SchedulePresenter schedulePresenter;
    /**
     * Registered with Navigator in onViewCreated and removed in onDestroyView, so it is registered
     * only while the view exists.
     */
    final DetailPageSwitchListener pageSwitchListener = new DetailPageSwitchListener(this);
    final TouchState touchState = new TouchState();
    final MonthPageState monthPageState = new MonthPageState();
    final CalendarModeStore calendarSetting = CalendarModeStore.getInstance();
    /**
     * Read by showSelectedDay to size the day view's window: 3 days for THREE_DIURNAL, otherwise
     * 1.
     */
    EnumCalendarMode calendarMode;
    NewScheduleHeaderView headerView;
    CalendarLayout calendarLayout;
    CalendarWeekViewPager weekViewPager;
    CalendarMonthViewPager monthPager;
    CalendarBaseMonthViewPager monthViewPager;
    CalendarDiurnalViewPager diurnalViewPager;
    SwipeRefreshLayout swipeRefreshLayout;
    ScheduleListView scheduleListView;
    CalendarEventAdapter eventAdapter;
    GestureDetector gestureDetector;
    FloatingMenu floatingMenu;
    FrameLayout contentFrame;
    ScheduleDrawerContainer drawerContainer;
    View allDayLayout;
    TextView allDayTitle;
    ImageView allDayIcon;
    boolean allDayShown;
    ValueAnimator allDayShowAnimator;
    View notAllDayLayout;
    TextView notAllDayTitle;
    ImageView notAllDayIcon;
    boolean notAllDayShown;
    ValueAnimator notAllDayShowAnimator;
    View slideUpPanel;
    TextView slideUpFirstItem;
    ImageView slideUpSecondItem;
    View slideDownPanel;
    TextView slideDownFirstItem;
    ImageView slideDownSecondItem;
    /**
     * Set by the first visible load; setUserVisibleHint loads only while it is false, and onResume
     * reloads only once it is true.
     */
    boolean loaded;

    /** Whether a drag is going on over the calendars or the list. */
    static final class TouchState {
        /**
         * Cleared on each down and by item clicks and long presses, and set on each scroll step
         * the gesture detector reports.
         */
        boolean touchMoving;

        void setTouchMoving(boolean touchMoving) {
            this.touchMoving = touchMoving;
        }
    }

    /** Whether the header month pager's page changes are tracked (only those the user makes). */
    static final class MonthPageState {
        /**
         * Cleared by showSelectedDay only while it selects the day in the pagers, so page changes
         * those calls cause can be told apart.
         */
        boolean trackPageChange = true;
    }

    /** Flings across the list go to the next or the previous day; scrolls mark a drag. */
    final class ListGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false from onDown and onScroll leaves those events to the list, so it
            // still scrolls and clicks; only a fling is consumed.
            touchState.setTouchMoving(false);
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            touchState.setTouchMoving(true);
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling counts only when it is at least twice as fast across as down: velocityX -900
            // with velocityY 400 passes (900 >= 800), with velocityY 500 it does not. A null first
            // event counts as no fling.
            if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY) * 2) {
                return false;
            }
            // A fling to the left (negative velocityX) moves to the next day, and a fling to the
            // right moves to the previous one.
            long day = presenter.selectedDay.getTime() + (velocityX < 0 ? 1 : -1) * SchedulePresenter.DAY;
            // Half a day is added so the time passed on lies in the middle of the target day
            // rather than on its edge.
            presenter.changeToSelectedDay(day + SchedulePresenter.DAY / 2);
            // Returning true makes the touch listener consume the up event, so the list does not
            // receive it.
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.calendar_schedule_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter must exist first: applyCalendarMode below reads its selectedDay, and the
        // event-day callbacks point at it.
        presenter = new SchedulePresenter(this);
        Navigator.addPageSwitchListener(pageSwitchListener);
        schedulePresenter = presenter;
        headerView = view.findViewById(R.id.calendar_header);
        calendarLayout = view.findViewById(R.id.calendar_layout);
        weekViewPager = view.findViewById(R.id.calendar_week_pager);
        monthPager = view.findViewById(R.id.calendar_month_pager);
        monthViewPager = view.findViewById(R.id.calendar_full_month_pager);
        // For a 1080 x 2340 screen the cells come out 1080 / 7 = 154 wide and min(154, 2340 / 18 =
        // 130) = 130 tall.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Six rows of days fit in the half of the screen that the month shares with the list.
        monthViewPager.showFullMonth(new CalendarConfig(metrics.widthPixels / 7, Math.min(metrics.widthPixels / 7, metrics.heightPixels / 18)));
        diurnalViewPager = view.findViewById(R.id.calendar_diurnal_pager);
        swipeRefreshLayout = view.findViewById(R.id.calendar_swipe_refresh);
        scheduleListView = view.findViewById(R.id.calendar_schedule_list);
        floatingMenu = view.findViewById(R.id.calendar_floating_menu);
        allDayLayout = view.findViewById(R.id.calendar_all_day_hint);
        allDayTitle = view.findViewById(R.id.calendar_all_day_title);
        allDayIcon = view.findViewById(R.id.calendar_all_day_icon);
        notAllDayLayout = view.findViewById(R.id.calendar_not_all_day_hint);
        notAllDayTitle = view.findViewById(R.id.calendar_not_all_day_title);
        notAllDayIcon = view.findViewById(R.id.calendar_not_all_day_icon);
        // The slide panels are the same hint views as the all-day and not-all-day fields, under a
        // second name.
        slideUpPanel = allDayLayout;
        slideUpFirstItem = allDayTitle;
        slideUpSecondItem = allDayIcon;
        slideDownPanel = notAllDayLayout;
        slideDownFirstItem = notAllDayTitle;
        slideDownSecondItem = notAllDayIcon;

        headerView.setOnNewScheduleHeaderViewClickListener(new ScheduleHeaderClickListener(this));
        calendarLayout.setCalendarLayoutRequestDelegate(new DiurnalLayoutRequestDelegate(this));
        calendarLayout.setCalendarLayoutListener(new CalendarOpenFoldListener(this));
        calendarLayout.setCalendarScrollListener(new CalendarDragStateListener(this));
        calendarLayout.setCalendarLayoutDelegate(new BottomViewScrolledDelegate(this));
        monthPager.setOnItemSelectListener(new MonthDaySelectListener(this));
        monthPager.setOnPageChangePreLoadListener(new MonthPagePreloadListener(this));
        weekViewPager.setOnItemSelectListener(new WeekDaySelectListener(this));
        weekViewPager.setOnPageChangePreLoadListener(new WeekPagePreloadListener(this));
        monthViewPager.setOnItemClickListener(new FullMonthDayClickListener(this));
        monthViewPager.setOnItemSelectListener(new FullMonthDaySelectListener(this));
        monthViewPager.addOnPageChangeListener(new FullMonthPageScrollListener(this, new MonthIndicatorHideTask(this)));
        ((CalendarMonthViewPager) monthViewPager).setOnPageChangePreLoadListener(new FullMonthPagePreloadListener(this));
        // Each calendar asks presenter.hasEvents once per day for its markers, and each call scans
        // every held event.
        weekViewPager.setEventDays(presenter::hasEvents);
        monthPager.setEventDays(presenter::hasEvents);
        monthViewPager.setEventDays(presenter::hasEvents);

        diurnalViewPager.setOnDiurnalViewWeekViewVisibleDelegate(new WeekViewShownDelegate(this));
        diurnalViewPager.setDayEventsDelegate(new DiurnalDayEventsDelegate(this));
        diurnalViewPager.setCalendarDayEventsListener(new DiurnalDaySelectListener(this));
        diurnalViewPager.setOnShowViewChangeListener(new HiddenEventsHintListener(this));
        diurnalViewPager.setOnAllDayEventsListener(new AllDayHintMarginListener(this));
        diurnalViewPager.setOnHour12Or24ChangeListener(new HourFormatPaddingListener(this));
        diurnalViewPager.setOnRequestCreateListener(new DiurnalCreateRequestListener(this));
        allDayLayout.setOnClickListener(new ScrollToFirstEventClickListener(this));
        notAllDayLayout.setOnClickListener(new ScrollToLastEventClickListener(this));
        // Both hint animators run from 0 to 1 over 200 ms; they are built once here and drive the
        // hint-slide update listeners.
        allDayShowAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200L);
        allDayShowAnimator.addUpdateListener(new SlideUpHintAnimatorListener(this));
        notAllDayShowAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200L);
        notAllDayShowAnimator.addUpdateListener(new SlideDownHintAnimatorListener(this));

        eventAdapter = new CalendarEventAdapter();
        scheduleListView.setAdapter(eventAdapter);
        // The detector must exist before the touch listener below gets events, since that listener
        // passes every list touch to it.
        gestureDetector = new GestureDetector(getActivity(), new ListGestureListener());
        scheduleListView.setOnItemLongClickListener(new ScheduleItemLongClickListener(this));
        scheduleListView.setOnItemClickListener(new ScheduleItemClickListener(this));
        scheduleListView.setOnTouchListener(new ScheduleListTouchListener(this));
        scheduleListView.setOnScrollListener(new ScheduleListScrollListener(this));
        swipeRefreshLayout.setOnRefreshListener(new ScheduleRefreshListener(this));
        floatingMenu.setFloatingMenuListener(new CreateMenuListener(this));

        // The saved mode goes into calendarMode before applyCalendarMode runs, because
        // showSelectedDay reads the field rather than the argument.
        calendarMode = calendarSetting.getCalendarMode();
        applyCalendarMode(calendarMode);
        // Posted to the view's queue, so the task runs after onViewCreated has returned and the
        // view is attached.
        view.post(new InitialLoadTask(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive while presenter is still null, before onViewCreated; the load is then
        // skipped and loaded stays false, so a later visible hint still triggers it. Only the
        // selected day's month is loaded here.
        if (isVisibleToUser && presenter != null && !loaded) {
            loaded = true;
            presenter.loadAllEvent(null);
        }
    }

    @Override
    public void onDestroyView() {
        Navigator.removePageSwitchListener(pageSwitchListener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first load there is nothing to reload; after it, each resume fetches every
        // loaded month again.
        if (loaded) {
            presenter.reload(new ScheduleReloadCallback(this));
        }
    }

    /** Shows the views of a mode: the calendars over the list or the day view, or the full month over the list. */
    void applyCalendarMode(EnumCalendarMode mode) {
        // MONTH swaps the folding calendars for the full month, DIURNAL and THREE_DIURNAL swap the
        // list for the day view, and any other mode shows the calendars over the list.
        boolean month = mode == EnumCalendarMode.MONTH;
        boolean diurnal = mode == EnumCalendarMode.DIURNAL || mode == EnumCalendarMode.THREE_DIURNAL;
        calendarLayout.setVisibility(month ? View.GONE : View.VISIBLE);
        monthViewPager.setVisibility(month ? View.VISIBLE : View.GONE);
        swipeRefreshLayout.setVisibility(diurnal ? View.GONE : View.VISIBLE);
        diurnalViewPager.setVisibility(diurnal ? View.VISIBLE : View.GONE);
        if (diurnal) {
            diurnalViewPager.setDayCount(mode == EnumCalendarMode.THREE_DIURNAL ? 3 : 1);
        } else {
            // Outside the day view the hidden-event hints have nothing to point at, so both are
            // hidden.
            allDayLayout.setVisibility(View.GONE);
            notAllDayLayout.setVisibility(View.GONE);
        }
        showSelectedDay(presenter.selectedDay, true);
    }

    /** Shows the day as selected in every view; the list scrolls to it when asked. */
    void showSelectedDay(CalendarBean day, boolean scrollList) {
        // Page tracking is off only during these three select calls, so pager moves made here are
        // not taken for user swipes.
        monthPageState.trackPageChange = false;
        weekViewPager.select(day);
        monthPager.select(day);
        monthViewPager.select(day);
        monthPageState.trackPageChange = true;
        long first = diurnalViewPager.getCurrentDay();
        int count = calendarMode == EnumCalendarMode.THREE_DIURNAL ? 3 : 1;
        // The day view moves only when the day leaves its current window: with 3 days starting
        // Monday, Wednesday keeps the view, while Thursday moves its start to Thursday.
        if (day.getTime() < first || day.getTime() >= first + count * SchedulePresenter.DAY) {
            diurnalViewPager.setCurrentDay(day.getTime());
        }
        if (scrollList) {
            int row = 0;
            // Events are sorted by start time, so the scan stops at the first row starting on or
            // after the day. With rows at Monday 9:00 and Tuesday 14:00 and Tuesday as the day,
            // row is 1; with no such row, row equals the row count.
            while (row < eventAdapter.getCount() && eventAdapter.getItem(row).getStartTime() < day.getTime()) {
                row++;
            }
            scheduleListView.setSelection(row);
        }
        // The header title then follows the list's first visible row.
        presenter.refreshDayAndWeekday(scheduleListView.getFirstVisiblePosition(), true);
    }

    /** The presenter's events changed: every view shows them again. */
    void onEventsChanged() {
        // Every view redraws from the presenter's single sorted event list, then the selected day
        // is applied again so the list and the day view land on it.
        eventAdapter.setEvents(presenter.events);
        weekViewPager.refresh();
        monthPager.refresh();
        monthViewPager.refresh();
        diurnalViewPager.refresh();
        showSelectedDay(presenter.selectedDay, true);
    }

    static void handleBackPressed(ScheduleFragmentImpl fragment) {
        // The drawer counts as open while its view has a parent; back then closes it instead of
        // finishing the activity.
        if (fragment.drawerContainer != null && fragment.drawerContainer.drawerView.getParent() != null) {
            fragment.drawerContainer.close();
        } else if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    static void refreshAfterPageSwitch(ScheduleFragmentImpl fragment) {
        // Runs when navigation comes back to this page, and fetches every loaded month again with
        // the reload callback.
        fragment.presenter.reload(new ScheduleReloadCallback(fragment));
    }

    static void refreshIfVisible(ScheduleFragmentImpl fragment) {
        // Redraws from the events already held; nothing is loaded.
        fragment.onEventsChanged();
    }

    static void onDialogDismiss(ScheduleFragmentImpl fragment) {
        // Fetches every loaded month again after a dialog closes, without a callback for the
        // result.
        fragment.presenter.reload(null);
    }

    static void clearListTouchState(ScheduleFragmentImpl fragment) {
        // The list's touching flag decides whether its scrolls reach the presenter as day changes.
        fragment.scheduleListView.touching = false;
    }

    /** Create from the menu: the next whole hour of the selected day (after 23:00, midnight of the next day). */
    static void createAtNextHour(ScheduleFragmentImpl fragment) {
        Calendar now = Calendar.getInstance();
        // The current clock hour is added to the selected day: at 14:25 with Friday selected, the
        // event runs from Friday 15:00 to 16:00, and at 23:10 the start is 24 hours past the day's
        // start.
        long start = fragment.presenter.selectedDay.getTime() + (now.get(Calendar.HOUR_OF_DAY) + 1) * HOUR;
        fragment.presenter.requestCreateCalendar(start, start + HOUR);
    }

    /** A flash meeting: an event from now for half an hour. */
    static void createFlashMeeting(ScheduleFragmentImpl fragment) {
        long now = System.currentTimeMillis();
        fragment.presenter.requestCreateCalendar(now, now + HOUR / 2);
    }

    /** Once the list rests, pull-to-refresh works only at its top. */
    static void updateRefreshEnabled(ScheduleFragmentImpl fragment) {
        // With no children the list is empty and refresh stays on; otherwise row 0 must be first
        // with its top at 0, so row 0 scrolled to a top of -40 turns refresh off.
        View first = fragment.scheduleListView.getChildAt(0);
        fragment.swipeRefreshLayout.setEnabled(first == null
                || (fragment.scheduleListView.getFirstVisiblePosition() == 0 && first.getTop() == 0));
    }

    static void logCalendarOpenStateChanged() {
        // Only logs; no state changes.
        CalendarLogger.log(false, "[ScheduleFragmentImpl] calendar layout open state changed.");
    }

    /** No pull-to-refresh while the calendars are dragged. */
    static void onCalendarDragStateChanged(ScheduleFragmentImpl fragment, boolean isDragging) {
        // Refresh is turned back on as soon as dragging stops, wherever the list is.
        fragment.swipeRefreshLayout.setEnabled(!isDragging);
    }
}
