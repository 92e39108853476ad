/*
 * A ViewAnimator that moves to its next child on a timer whose delay subclasses choose per flip
 * through getNextInterval. Flipping runs only while the window is visible and the screen is on.
 * Window-visibility callbacks and a screen broadcast receiver, registered while attached, update
 * those two flags. updateRunning then starts or cancels the pending flip. Each flip posts the next
 * one, and scheduling starts only on a change from stopped to running, so at most one flip task is
 * pending.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

public abstract class DiffIntervalViewFlipper extends ViewAnimator {
    /**
     * The fallback delay in milliseconds, used when getNextInterval returns zero or less.
     */
    private int interval = 3000;
    private boolean flipping = false;
    private boolean animating = false;
    private boolean windowVisible = false;
    /**
     * Starts true and changes only on SCREEN_OFF and USER_PRESENT. A screen that is turned on but
     * not unlocked therefore keeps it false.
     */
    private boolean screenOn = true;

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                screenOn = false;
                pauseFlipping();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                screenOn = true;
                resumeFlipping();
            }
        }
    };
    private final Runnable flipTask = new Runnable() {
        public final void run() {
            flipNext();
        }
    };

    public DiffIntervalViewFlipper(Context context) {
        super(context);
    }

    public DiffIntervalViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Registered here and unregistered in onDetachedFromWindow, so each attach must be matched
        // by a detach.
        getContext().registerReceiver(screenReceiver, filter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears visibility before updateRunning, so the pending flip is removed once the view is
        // detached.
        windowVisible = false;
        getContext().unregisterReceiver(screenReceiver);
        updateRunning();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = visibility == View.VISIBLE;
        updateRunning();
    }

    public void setFlipInterval(int intervalFlip) {
        interval = intervalFlip;
    }

    /**
     * The delay in milliseconds before the next flip. It is queried each time a flip is scheduled.
     */
    protected abstract long getNextInterval();


    void pauseFlipping() {
        updateRunning();
    }

    void resumeFlipping() {
        updateRunning();
    }

    /** Shows the next child and schedules the flip after it; false while not flipping. */
    boolean flipNext() {
        if (!flipping) {
            return false;
        }
        showNext();
        scheduleFlip();
        return true;
    }

    /** Flips while the window is visible and the screen on; each wait comes from getNextInterval. */
    private void updateRunning() {
        boolean running = windowVisible && screenOn;
        // Only a change of state acts, so repeated visibility callbacks do not post duplicate
        // flips.
        if (running == flipping) {
            return;
        }
        flipping = running;
        if (running) {
            scheduleFlip();
        } else {
            removeCallbacks(flipTask);
        }
    }

    /** A non-positive next interval falls back to the flip interval. */
    private void scheduleFlip() {
        long next = getNextInterval();
        postDelayed(flipTask, next > 0 ? next : interval);
    }

    /**
     * Reports this view as a ViewFlipper to accessibility services.
     */
    @Override
    public CharSequence getAccessibilityClassName() {
        return ViewFlipper.class.getName();
    }
}
