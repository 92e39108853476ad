/*
 * Robolectric test that `DiffIntervalViewFlipper` waits a different interval before each flip,
 * taking each interval from `getNextInterval`. It also checks that the flipper stops flipping
 * while the screen is off and resumes after the user is present.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DiffIntervalViewFlipperTest {

    @Test
    public void flipsAfterEachIntervalAndPausesWhileTheScreenIsOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // `next += 1000` returns the new value, so the intervals run 2000, 3000, 4000 ms and so
        // on.
        DiffIntervalViewFlipper flipper = new DiffIntervalViewFlipper(activity) {
            private long next = 1000;

            @Override
            protected long getNextInterval() {
                return next += 1000;
            }
        };
        for (int i = 0; i < 3; i++) {
            flipper.addView(new View(activity));
        }
        activity.setContentView(flipper);
        // The host reports the window as gone; the system would tell the flipper it is shown.
        flipper.onWindowVisibilityChanged(View.VISIBLE);

        // The first interval is 2000 ms, so child 1 shows after it. The next 3000 ms make the
        // second flip, to child 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, flipper.getDisplayedChild());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(2, flipper.getDisplayedChild());

        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // After the screen-off broadcast, 10 s of looper time must pass without a flip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals(2, flipper.getDisplayedChild());
        activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // Once the user is present, flipping resumes and wraps from the last child, 2, back to 0.
        assertEquals(0, flipper.getDisplayedChild());
    }
}
