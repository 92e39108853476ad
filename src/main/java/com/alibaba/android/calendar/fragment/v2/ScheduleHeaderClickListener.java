/*
 * Handles the schedule header's back and settings buttons. Back goes to the fragment's back
 * handler, and settings opens a side drawer over the activity's content frame. The frame and the
 * drawer container are looked up or created once, then cached on the fragment; the drawer's close
 * listener stores the chosen calendar mode. Opening the drawer resets its state, attaches its
 * view, slides it in, syncs the calendar folders and shows or hides the tips view.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.calendar.manager.TipsManager;
import com.alibaba.android.calendar.widget.NewScheduleHeaderView;

import unnamed.CalendarFolderManager;
import unnamed.CalendarLogger;
import unnamed.CalendarTracker;
import unnamed.DisplayUtils;
import unnamed.ScheduleDrawerContainer;
import unnamed.ScheduleDrawerState;

final class ScheduleHeaderClickListener implements NewScheduleHeaderView.OnNewScheduleHeaderViewClickListener {
    final ScheduleFragmentImpl fragment;

    ScheduleHeaderClickListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClick() {
        ScheduleFragmentImpl.handleBackPressed(this.fragment);
    }

    @Override
    public final void OnSettingClick() {
        // android.R.id.content is looked up only when no frame is cached and every link from the
        // activity down to the decor view is non-null; otherwise contentFrame keeps its current
        // value.
        if (!(fragment.contentFrame != null || fragment.getActivity() == null || fragment.getActivity().getWindow() == null || fragment.getActivity().getWindow().getDecorView() == null)) {
            fragment.contentFrame = fragment.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (fragment.contentFrame != null) {
            if (fragment.drawerContainer == null) {
                // The container is created once and reused on later clicks. When the drawer
                // closes, the picked mode goes to CalendarModeSelectedListener.
                fragment.drawerContainer = new ScheduleDrawerContainer(fragment.getActivity(), fragment.contentFrame);
                fragment.drawerContainer.onCloseListener = new CalendarModeSelectedListener(fragment);
            }
            ScheduleDrawerContainer drawerContainer = fragment.drawerContainer;
            // Opening is skipped while a slide is still running, so a double tap neither attaches
            // the drawer twice nor restarts the animation.
            if (drawerContainer.parentLayout != null && (drawerContainer.slideAnimator == null || !drawerContainer.slideAnimator.isRunning())) {
                // A drawer view still attached from an earlier open is removed first, because
                // addView throws for a view that already has a parent.
                if (drawerContainer.drawerView.getParent() != null) {
                    drawerContainer.parentLayout.removeView(drawerContainer.drawerView);
                }
                // The shared drawer state is reset, cleared and committed before the drawer is
                // shown.
                ScheduleDrawerState drawerState = ScheduleDrawerState.getInstance();
                drawerState.reset();
                drawerState.clearTemp();
                drawerState.commit();
                drawerContainer.shadowView.setVisibility(View.VISIBLE);
                drawerContainer.prepareDrawer();
                drawerContainer.parentLayout.addView(drawerContainer.drawerView);
                if (drawerContainer.slideAnimator == null) {
                    // The animator is built once and reused; it slides contentView from
                    // slideStartX to 0 over 250 ms.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(drawerContainer.contentView, "translationX", new float[]{drawerContainer.slideStartX, 0.0f});
                    animator.setDuration(250L);
                    animator.addListener(new ScheduleDrawerContainer.SlideInEndListener(drawerContainer));
                    drawerContainer.slideAnimator = animator;
                }
                drawerContainer.slideAnimator.start();
                // If the status bar is hidden, FLAG_FULLSCREEN is added to the window so the bar
                // stays hidden.
                if (DisplayUtils.isStatusBarHidden(drawerContainer.activity)) {
                    drawerContainer.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                CalendarLogger.log(false, new String[]{"[ScheduleDrawerContainer] sync calendar folders."});
                CalendarFolderManager.getInstance().syncFolders();
                View view = drawerContainer.tipsView;
                TipsManager.getInstance();
                // The tips view is VISIBLE only when TipsManager says tips should be shown;
                // otherwise it is GONE.
                boolean showTips = TipsManager.shouldShowTips();
                int visibility = View.GONE;
                if (showTips) {
                    visibility = View.VISIBLE;
                }
                view.setVisibility(visibility);
            }
            // This is tracked whenever a content frame exists, even when a running slide meant the
            // click opened nothing.
            CalendarTracker.trackDrawerOpen();
        }
    }
}
