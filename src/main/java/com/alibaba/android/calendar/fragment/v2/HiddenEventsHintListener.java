/*
 * Shows hints for events outside the visible part of the day view: the all-day hint for events
 * above the scrolled window and the other hint for events below it. Both flags come from the
 * scroll offset and the visible height. A hidden layout is made visible, and the fragment's
 * fade-in animators are started or cancelled only when a flag changes. allDayShown and
 * notAllDayShown keep the last state.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.view.View;

import com.alibaba.android.calendar.widget.CalendarDiurnalViewPager;

import unnamed.CalendarTracker;

final class HiddenEventsHintListener implements CalendarDiurnalViewPager.OnShowViewChangeListener {
    final ScheduleFragmentImpl fragment;

    HiddenEventsHintListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShowView(int height, int scrollY, float topLimit, float bottomLimit) {
        // Example: with scrollY 120, height 600, topLimit 100 and bottomLimit 900, above is true
        // because 120 > 100, and below is true because 720 < 900.
        boolean hasEventsAbove = scrollY > topLimit;
        boolean hasEventsBelow = scrollY + height < bottomLimit;
        if (hasEventsAbove && this.fragment.allDayLayout.getVisibility() != View.VISIBLE) {
            this.fragment.allDayLayout.setVisibility(View.VISIBLE);
            CalendarTracker.trackAllDayShow();
        }
        if (hasEventsBelow && this.fragment.notAllDayLayout.getVisibility() != View.VISIBLE) {
            this.fragment.notAllDayLayout.setVisibility(View.VISIBLE);
            CalendarTracker.trackAllDayShow();
        }
        // Acts only when the flag differs from the stored one and the animator exists. Hiding
        // cancels the fade, sets the layout to GONE and resets the title and icon alpha to 0.
        if (!(this.fragment.allDayShown == hasEventsAbove || this.fragment.allDayShowAnimator == null)) {
            this.fragment.allDayShown = hasEventsAbove;
            if (hasEventsAbove) {
                this.fragment.allDayShowAnimator.start();
            } else {
                this.fragment.allDayShowAnimator.cancel();
                this.fragment.allDayLayout.setVisibility(View.GONE);
                this.fragment.allDayTitle.setAlpha(0);
                this.fragment.allDayIcon.setAlpha(0);
            }
        }
        // This is the same change check for the lower hint, using its own stored flag and
        // animator.
        if (this.fragment.notAllDayShown != hasEventsBelow && this.fragment.notAllDayShowAnimator != null) {
            this.fragment.notAllDayShown = hasEventsBelow;
            if (hasEventsBelow) {
                this.fragment.notAllDayShowAnimator.start();
                return;
            }
            this.fragment.notAllDayShowAnimator.cancel();
            this.fragment.notAllDayLayout.setVisibility(View.GONE);
            this.fragment.notAllDayTitle.setAlpha(0);
            this.fragment.notAllDayIcon.setAlpha(0);
        }
    }
}
