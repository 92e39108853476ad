/*
 * Drives ScanActivity by feeding results straight into its scan service. Each test first idles the
 * main looper and then the looper of the scan handler's own thread, so setup posted to both has
 * run before any frame arrives. One test checks that a QR result sets RESULT_OK with the text in
 * EXTRA_RESULT, adds one child view and finishes the activity after a second. The other checks
 * that a dark frame shows the torch view and a small bar code box sets the auto-zoom level to 6.
 */
package com.alibaba.lightapp.runtime.view.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.alipay.mobile.bqcscanservice.BQCCameraParam;
import com.alipay.mobile.mascanengine.MaScanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Test
    public void codeReadByTheCameraIsMarkedAndHandedBackByThePage() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The scan thread has its own looper, separate from the main one, so it is idled too.
        shadowOf(activity.scanHandler.scanThread.getLooper()).idle();
        // Child count taken before the result, so the check below shows the result adds exactly
        // one view.
        int views = activity.scanView.getChildCount();
        assertTrue(activity.scanView.scanToolView.scanRayView.started);

        activity.scanService.onPreviewFrame(new MaScanResult(BQCCameraParam.MaEngineType.QRCODE,
                "https://applink.example/page/link?url=x", new Rect(200, 200, 260, 260)));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("https://applink.example/page/link?url=x",
                shadowOf(activity).getResultIntent().getStringExtra(ScanActivity.EXTRA_RESULT));
        assertEquals(views + 1, activity.scanView.getChildCount());
        // Finishing is delayed and is seen only after the main looper's clock moves on one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkFrameOffersTheTorchAndASmallCodeZoomsIn() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity.scanHandler.scanThread.getLooper()).idle();
        // 640 * 480 * 3 / 2 = 460800 bytes, the size of a 4:2:0 preview frame at that size; every
        // byte is set to 30 so the whole image is dim.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, (byte) 30);

        // No result comes with this frame, so only its brightness is judged.
        activity.scanService.onPreviewFrame(frame, 640, 480, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.scanView.scanToolView.torchView.getVisibility());

        activity.scanService.onPreviewFrame(frame, 640, 480, new MaScanResult(BQCCameraParam.MaEngineType.BAR,
                "6901234567892", new Rect(300, 220, 340, 260)));
        assertEquals(6, activity.scanView.scanToolView.autoZoomLevel);
    }
}
