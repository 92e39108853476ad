package com.alibaba.lightapp.runtime.view.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;

import com.alipay.mobile.bqcscanservice.BQCCameraParam;
import com.alipay.mobile.mascanengine.MaScanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Test
    public void codeReadByTheCameraIsMarkedAndHandedBackByThePage() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity.scanHandler.scanThread.getLooper()).idle();
        int views = activity.scanView.getChildCount();

        activity.scanService.onPreviewFrame(new MaScanResult(BQCCameraParam.MaEngineType.QRCODE,
                "https://applink.example/page/link?url=x", new Rect(200, 200, 260, 260)));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("https://applink.example/page/link?url=x",
                shadowOf(activity).getResultIntent().getStringExtra(ScanActivity.EXTRA_RESULT));
        assertEquals(views + 1, activity.scanView.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }
}
