/*
 * Pull-to-refresh driven by the touch hooks: a down records its height, and a downward move of
 * more than the touch slop, while the first child other than the spinner cannot scroll up, makes
 * this layout take over the gesture. On the finger's up or cancel, onTouchEvent shows the spinner
 * and calls the listener once the pull passed four slops. The spinner's visibility is the
 * refreshing state, and while it shows no gesture is intercepted, so callers must end it with
 * setRefreshing(false).
 */
package com.alibaba.android.dingtalkbase.widgets.views.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh around one scrolling child: a pull down while the child is at its top shows the
 * spinner and calls the listener.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final ProgressBar spinner;
    private float downY;
    private boolean pulling;
    OnRefreshListener listener;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is in pixels for this screen's density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
        // The spinner is the first child and wraps its content (-2) both ways; target() skips it.
        addView(spinner, new LayoutParams(-2, -2, android.view.Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        // The content child comes after the spinner, so without this it would draw over it.
        spinner.bringToFront();
    }

    public boolean isRefreshing() {
        return spinner.getVisibility() == VISIBLE;
    }

    /**
     * The content is the first child that is not the spinner; null while the spinner is the only
     * child.
     */
    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != spinner) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || isRefreshing()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > touchSlop
                && target() != null && !target().canScrollVertically(-1)) {
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pulling) {
            pulling = false;
            // With a slop of 8 px, the release must land more than 32 px below the down point.
            if (event.getY() - downY > touchSlop * 4 && listener != null) {
                setRefreshing(true);
                listener.onRefresh();
            }
        }
        // True on a down keeps the later events of the gesture coming here.
        return pulling || action == MotionEvent.ACTION_DOWN;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
