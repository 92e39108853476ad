/*
 * Checks that DDDismissRequestContextLifeCycle ties a dismiss callback to one activity. Two
 * activities are set up and the callback is registered on one of them. The counter is read after
 * each activity is destroyed.
 */
package com.alibaba.android.calendarui.widget.monthview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The dismiss request comes once, when the registered activity (and no other) is destroyed. */
@RunWith(RobolectricTestRunner.class)
public class DDDismissRequestContextLifeCycleTest {

    @Test
    public void dismissesOnlyWhenItsOwnActivityDies() {
        ActivityController<Activity> own = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        int[] dismissed = {0};
        // The counter is a one-element array so the lambda can change it.
        new DDDismissRequestContextLifeCycle().register(own.get(), () -> dismissed[0]++);
        other.pause().stop().destroy();
        assertEquals(0, dismissed[0]);
        own.pause().stop().destroy();
        assertEquals(1, dismissed[0]);
    }
}
