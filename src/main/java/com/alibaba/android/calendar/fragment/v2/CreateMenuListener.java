/*
 * Handles the floating create menu on the schedule page: creating an event at the next hour,
 * jumping back to today, starting a flash meeting, and tinting the status bar while the menu is
 * open. Each action is passed to the fragment or its presenter, with tracking calls alongside. The
 * show and close callbacks set two different colours and work as a pair, so the bar returns to its
 * normal colour when the menu closes.
 */
package com.alibaba.android.calendar.fragment.v2;

import com.alibaba.android.calendar.menu.FloatingMenuListener;
import com.alibaba.android.dingtalkui.activity.BaseUIActivity;

import unnamed.CalendarResources;
import unnamed.CalendarTracker;
import unnamed.ActivityChecker;
import unnamed.ResourceUtil;

/**
 * 日历创建菜单项点击事件响应
 */
final class CreateMenuListener implements FloatingMenuListener {
    final ScheduleFragmentImpl fragment;

    CreateMenuListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击创建日程按钮
     */
    @Override
    public final void onCreateCalendar() {
        ScheduleFragmentImpl.createAtNextHour(fragment);
        CalendarTracker.trackCreateEvent();
        // 三日模式下，新建日程
        if (fragment.calendarSetting.isThreeDiurnalMode()) {
            // This is tracked in addition to the generic create event above, so an event created
            // in three-day mode counts in both metrics.
            CalendarTracker.trackCreateEventInThreeDayMode();
        }
    }

    /**
     * 点击回到今天按钮
     */
    @Override
    public final void onBackToday() {
        // 回到今天操作
        CalendarTracker.trackBackToday();
        // ActivityChecker.today() supplies the target day, and the presenter moves the selection
        // to it.
        fragment.schedulePresenter.changeToSelectedDay(ActivityChecker.today());
    }

    /**
     * 点击创建闪电会议按钮
     */
    @Override
    public final void onCreateFlashMeeting() {
        ScheduleFragmentImpl.createFlashMeeting(fragment);
    }

    /**
     * 展开弹窗时改变状态栏颜色
     */
    @Override
    public final void onShowMenuOptionMenu() {
        // Only a BaseUIActivity host exposes the immersive status bar colour; any other host keeps
        // its bar unchanged.
        if (fragment.getActivity() instanceof BaseUIActivity) {
            ((BaseUIActivity) fragment.getActivity())
                    .setImmersiveStatusBarBackgroundColor(ResourceUtil
                            .getColor(CalendarResources.color.calendar_create_panel_bg_color));
        }
    }

    /**
     * 关闭弹窗时改变状态栏颜色
     */
    @Override
    public final void onCloseMenuOptionMenu() {
        if (fragment.getActivity() instanceof BaseUIActivity) {
            ((BaseUIActivity) fragment.getActivity())
                    .setImmersiveStatusBarBackgroundColor(ResourceUtil
                            .getColor(CalendarResources.color.ui_common_fg_color));
        }
    }
}
