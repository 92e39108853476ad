/*
 * A ScrollView that runs an optional callback after every scroll change, and whose touch scrolling
 * can be switched off while code can still scroll it.
 */
package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** A vertical scroller that tells its listener each scroll position, and that may be held still. */
public class ScrollControlScrollView extends ScrollView {
    Runnable onScrollChanged;
    private boolean scrollable = true;

    public ScrollControlScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChanged != null) {
            onScrollChanged.run();
        }
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * When not scrollable, returning false here leaves the gesture with the children, and
     * returning false from onTouchEvent keeps a drag from scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollable && super.onTouchEvent(event);
    }
}
