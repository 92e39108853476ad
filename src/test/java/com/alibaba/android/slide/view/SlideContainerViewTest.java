/*
 * Checks a SlideContainerView placed under a 200-pixel header. A down on a view listed in
 * touchExemptViews is not intercepted and turns off the inner ViewPager2's user input. A later
 * down elsewhere turns that input back on. downAt builds each event from screen positions and then
 * shifts it into the container's own coordinates, so the header's offset is accounted for.
 */
package com.alibaba.android.slide.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideContainerViewTest {

    /** A down at the view's (x, y), as the container below a header gets it: local and screen positions. */
    private static MotionEvent downAt(SlideContainerView cards, View view, int x, int y) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationOnScreen(at);
        cards.getLocationOnScreen(origin);
        // The event starts at the view's screen position plus (x, y). offsetLocation then
        // subtracts the container's screen origin, so the local x and y end up relative to the
        // container's top-left corner.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0);
        down.offsetLocation(-origin[0], -origin[1]);
        return down;
    }

    @Test
    public void aDownOnAnExemptViewLeavesTheGestureToItWhereverTheCardsSit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new View(activity), new LinearLayout.LayoutParams(-1, 200));
        SlideContainerView cards = new SlideContainerView(activity);
        root.addView(cards, new LinearLayout.LayoutParams(-1, 600));
        View exempt = new View(activity);
        cards.addView(exempt, new FrameLayout.LayoutParams(100, 100));
        // The exempt view is added after the container's own first child, which wraps the pager
        // read below, and is registered directly in the touchExemptViews field.
        cards.touchExemptViews.add(exempt);
        activity.setContentView(root);
        // Measuring and laying out by hand at 480x800 gives real screen positions: the header
        // takes the top 200 pixels and the cards the 600 below.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        ViewPager2 pager = (ViewPager2) ((ViewGroup) cards.getChildAt(0)).getChildAt(0);

        // (50, 50) falls inside the 100x100 exempt view, so the container does not intercept and
        // the pager stops taking input.
        assertFalse(cards.onInterceptTouchEvent(downAt(cards, exempt, 50, 50)));
        assertFalse(pager.isUserInputEnabled());
        // A down beside it gives the cards their swipe back.
        cards.onInterceptTouchEvent(downAt(cards, exempt, 300, 50));
        // x 300 lies beyond the exempt view's width of 100, so the pager takes input again.
        assertTrue(pager.isUserInputEnabled());
    }
}
