/*
 * Checks the bitmap monitor through the AOP bridge. An Invocation describing a setImageDrawable
 * call is passed to callAfterBridge, and bitmaps are made with the SDK's replacement
 * Bitmap.createBitmap so the monitor knows them. Results arrive through the listener installed
 * with BitmapAopUtil.setOnOverBitmapListener, which Recorder splits into oversize reports and leak
 * reports. Each test installs its own Recorder, replacing the previous test's.
 */
package com.alibaba.doraemon.impl.health.Statistics.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alibaba.doraemon.impl.statistics.StatisticsTrigger;
import com.alibaba.wireless.security.aopsdk.AopManager;
import com.alibaba.wireless.security.aopsdk.Invocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The bitmap monitor as the Application's AOP bridge feeds it. */
@RunWith(RobolectricTestRunner.class)
public class BitmapMonitorTest {

    /**
     * Copies every reported ErrorInfo into lists that the test owns; a single leak callback can
     * carry several entries at once.
     */
    private static final class Recorder implements OnOverBitmapListener {
        private final List<ErrorInfo> over;
        private final List<ErrorInfo> leaked;

        Recorder(List<ErrorInfo> over, List<ErrorInfo> leaked) {
            this.over = over;
            this.leaked = leaked;
        }

        @Override
        public void onOverBitmap(ErrorInfo errorInfo) {
            over.add(errorInfo);
        }

        @Override
        public void onBitmapLeaked(List<ErrorInfo> errorInfos) {
            leaked.addAll(errorInfos);
        }
    }

    @Test
    public void aBitmapFarLargerThanItsViewIsReported() throws Throwable {
        List<ErrorInfo> reports = new ArrayList<>();
        BitmapAopUtil.setOnOverBitmapListener(new Recorder(reports, new ArrayList<ErrorInfo>()));
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 100);
        // Created through the replacement factory so the monitor tracks it. At 200 x 200 ARGB_8888
        // it holds 160,000 bytes, against a 100 x 100 view.
        Bitmap bitmap = com.alibaba.wireless.security.aopsdk.replace.android.graphics.Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        String call = "android.widget.ImageView.setImageDrawable(android.graphics.drawable.Drawable)";

        AopManager.getInstance().getBridge().callAfterBridge(new Invocation(call, view, new Object[]{drawable}));
        // 100 x 100 px is under the 100 KB floor: no report.
        AopManager.getInstance().getBridge().callAfterBridge(new Invocation(call, view,
                new Object[]{new BitmapDrawable(view.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))}));

        // Only the first call is reported: 160,000 bytes is above the floor, while the second
        // bitmap's 100 * 100 * 4 = 40,000 bytes is not.
        assertEquals(1, reports.size());
        assertEquals("HA_BIG_BITMAP", reports.get(0).getType());
        // The message must carry the size as (200x200); it doubles as the failure text.
        assertTrue(reports.get(0).getMessage(), reports.get(0).getMessage().contains("(200x200)"));
    }

    @Test
    public void aFactoryBitmapKeptTenMinutesInTheBackgroundIsReportedOnce() throws Throwable {
        List<ErrorInfo> leaks = new ArrayList<>();
        BitmapAopUtil.setOnOverBitmapListener(new Recorder(new ArrayList<ErrorInfo>(), leaks));
        Bitmap kept = com.alibaba.wireless.security.aopsdk.replace.android.graphics.Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);

        StatisticsTrigger.getInstance().onEnterBackground();
        // The check runs on the trigger's own handler thread, so that thread's looper is the one
        // advanced, by 900 seconds (15 minutes).
        shadowOf(StatisticsTrigger.getInstance().getHandlerThread().getLooper()).idleFor(Duration.ofSeconds(900));

        // Bitmaps of other tests may still be tracked; this one is reported once, though checked twice.
        int reported = 0;
        for (ErrorInfo leak : leaks) {
            reported += leak.getMessage().contains("size (30x20)") ? 1 : 0;
        }
        assertEquals(1, reported);
        // Using kept after the checks keeps the bitmap strongly referenced until they are done.
        assertEquals(30, kept.getWidth());
    }
}
