package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

/**
 * Subclasses supply the per-flip delay through getNextInterval. The interval field starts at 3000.
 */
public abstract class DiffIntervalViewFlipper extends ViewAnimator {
    private int interval = 3000;
    private boolean flipping = false;
    private boolean animating = false;
    private boolean windowVisible = false;
    private boolean screenOn = true;

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            // The screen turning off pauses flipping. It resumes only on USER_PRESENT, after
            // unlock, not when the screen turns on.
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
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching counts as not visible.
        windowVisible = false;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE counts as visible; both INVISIBLE and GONE clear the flag.
        windowVisible = visibility == View.VISIBLE;
    }

    public void setFlipInterval(int intervalFlip) {
        interval = intervalFlip;
    }

    protected abstract long getNextInterval();


    static void pauseFlipping() {

    }

    static void resumeFlipping() {

    }

    static boolean flipNext() {
        return false;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ViewFlipper.class.getName();
    }
}
