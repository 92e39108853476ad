/*
 * Wraps an androidx ViewPager2 in a FrameLayout, passing orientation and adapter through and
 * mapping its page callbacks onto the short-named class e. Swiping is on only while
 * userInputEnabled and needInterceptTouchEvent are both true. Each setter stores its own flag and
 * recomputes the combined value, so either side can turn swiping off without undoing the other.
 */
package com.alibaba.android.slide.pager2;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The slide cards' pager: androidx ViewPager2 under short names. a(e) registers a page callback;
 * the container may stop it from taking a gesture (setNeedInterceptTouchEvent(false)).
 */
public class ViewPager2 extends FrameLayout {
    private final androidx.viewpager2.widget.ViewPager2 pager;
    private boolean userInputEnabled = true;
    /**
     * Both flags start true, so swiping is on until one of the setters turns it off.
     */
    private boolean needInterceptTouchEvent = true;

    /** Page callbacks: b(state) on a scroll state change, a(position, offset, pixels) while scrolling, a(position) on selection. */
    public abstract static class e {
        public abstract void b(int state);

        public abstract void a(int position, float positionOffset, int positionOffsetPixels);

        public abstract void a(int position);
    }

    public ViewPager2(Context context) {
        super(context);
        pager = new androidx.viewpager2.widget.ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Each call registers a new androidx callback, so after two calls every event reaches both
     * callbacks.
     */
    public void a(final e callback) {
        pager.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scroll progress and selection both go to overloads named a, told apart by their
                // parameters; the scroll state change goes to b.
                callback.a(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.a(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.b(state);
            }
        });
    }

    public void setOrientation(int orientation) {
        pager.setOrientation(orientation);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
        // For example, setUserInputEnabled(true) after setNeedInterceptTouchEvent(false) still
        // passes false to the pager, because true && false is false.
        pager.setUserInputEnabled(userInputEnabled && needInterceptTouchEvent);
    }

    public void setNeedInterceptTouchEvent(boolean needIntercept) {
        needInterceptTouchEvent = needIntercept;
        pager.setUserInputEnabled(userInputEnabled && needInterceptTouchEvent);
    }
}
