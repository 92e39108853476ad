/*
 * Switches the header between its month pager (open) and its week pager (folded) by toggling the
 * visibility of those two children, and decides the switch from vertical drags.
 * onInterceptTouchEvent takes over a gesture once it moves past the touch slop, and onTouchEvent
 * then opens on a downward drag or folds on an upward one when the finger lifts. Each open or
 * fold, by gesture or by call, notifies the layout listener and asks the request delegate for a
 * new layout. The scroll listener hears when a drag starts and when it ends.
 */
package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.alibaba.android.calendar.base.interfaces.CalendarLayoutListener;

/**
 * The schedule's header calendar: folded it shows the week pager, open the month pager. A drag
 * down opens it unless the content below has been scrolled; a drag up folds it.
 */
public class CalendarLayout extends LinearLayout {
    private final int touchSlop;
    private float downY;
    private boolean dragging;
    /**
     * True while the month pager is shown; only show sets it.
     */
    boolean opened;
    CalendarLayoutListener layoutListener;
    CalendarScrollListener scrollListener;
    CalendarLayoutDelegate layoutDelegate;
    CalendarLayoutRequestDelegate requestDelegate;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCalendarLayoutListener(CalendarLayoutListener listener) {
        this.layoutListener = listener;
    }

    public void setCalendarScrollListener(CalendarScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setCalendarLayoutDelegate(CalendarLayoutDelegate delegate) {
        this.layoutDelegate = delegate;
    }

    public void setCalendarLayoutRequestDelegate(CalendarLayoutRequestDelegate delegate) {
        this.requestDelegate = delegate;
    }

    /**
     * Returns the first direct child of the given type, or null when there is none.
     */
    private View child(Class<?> type) {
        for (int i = 0; i < getChildCount(); i++) {
            if (type.isInstance(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean byUser) {
        show(true);
        if (layoutListener != null) {
            layoutListener.onOpen(byUser);
        }
    }

    public void fold(boolean byUser) {
        show(false);
        if (layoutListener != null) {
            layoutListener.onFold(byUser);
        }
    }

    /**
     * Expects both pagers as direct children; if either is missing, child returns null and
     * setVisibility throws.
     */
    private void show(boolean open) {
        opened = open;
        child(CalendarMonthViewPager.class).setVisibility(open ? VISIBLE : GONE);
        child(CalendarWeekViewPager.class).setVisibility(open ? GONE : VISIBLE);
        if (requestDelegate != null) {
            requestDelegate.requestLayout();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && Math.abs(event.getY() - downY) > touchSlop) {
            dragging = true;
            if (scrollListener != null) {
                scrollListener.onScrollStateChanged(true);
            }
        }
        // From here on, returning true routes the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float dy = event.getY() - downY;
            // Opening is refused while the content below reports that it has been scrolled.
            if (dragging && dy > 0 && !opened && (layoutDelegate == null || !layoutDelegate.isBottomViewScrolled())) {
                open(true);
            } else if (dragging && dy < 0 && opened) {
                fold(true);
            }
            // Cleared on every lift or cancel; the end of the drag is reported even when nothing
            // was opened or folded.
            dragging = false;
            if (scrollListener != null) {
                scrollListener.onScrollStateChanged(false);
            }
        }
        // Always consumes the event, so a gesture the children leave unclaimed stays with this
        // layout until it ends.
        return true;
    }

    public interface CalendarLayoutRequestDelegate {
        void requestLayout();
    }

    public interface CalendarScrollListener {
        void onScrollStateChanged(boolean isDragging);
    }

    public interface CalendarLayoutDelegate {
        boolean isBottomViewScrolled();
    }
}
