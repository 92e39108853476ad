/*
 * Checks how ScanHandler filters results between a scan service and the callback its producer
 * makes. After startScanning for the QR kind and an idle of the handler's thread, a bar code frame
 * is dropped and a QR frame is passed on. After disableScanning and another idle, a further QR
 * frame is not passed on. Each change is followed by an idle of the scan thread's looper before
 * frames are sent.
 */
package com.alibaba.lightapp.runtime.view.scan;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import com.alibaba.dingtalk.scanbase.QRCodeInterface;
import com.alipay.mobile.bqcscanservice.BQCCameraParam;
import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.MPaasScanService;
import com.alipay.mobile.mascanengine.MaScanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanHandlerTest {
    /**
     * Fixed results built once and shared; no check reads their rectangles.
     */
    private static final MaScanResult QR = new MaScanResult(BQCCameraParam.MaEngineType.QRCODE,
            "https://example.test/join", new Rect(10, 10, 50, 50));
    private static final MaScanResult BAR = new MaScanResult(BQCCameraParam.MaEngineType.BAR,
            "6901234567892", new Rect(10, 10, 90, 30));

    @Test
    public void registeredEngineHandsOnTheCodesOfTheSetKindWhileScanningIsOn() {
        final List<String> read = new ArrayList<String>();
        ScanHandler scan = new ScanHandler();
        MPaasScanService service = new MPaasScanService();
        scan.setScanService(service);
        // The producer is asked for a callback with the scan type, and every result that callback
        // receives lands in read.
        scan.setResultCallbackProducer(new ScanHandler.ScanResultCallbackProducer() {
            @Override
            public BQCScanEngine.EngineCallback makeScanResultCallback(ScanType scanType) {
                return new BQCScanEngine.EngineCallback() {
                    @Override
                    public void onResult(MaScanResult result) {
                        read.add(result.text);
                    }
                };
            }
        });
        scan.startScanning(QRCodeInterface.MaCodeType.QrCode);
        Shadows.shadowOf(scan.scanThread.getLooper()).idle();
        // Sent before the QR frame; since read ends with a single entry holding the QR text, this
        // bar code was dropped.
        service.onPreviewFrame(BAR);
        service.onPreviewFrame(QR);
        scan.disableScanning();
        Shadows.shadowOf(scan.scanThread.getLooper()).idle();
        // Sent after disabling; the size of 1 below shows it was not passed on.
        service.onPreviewFrame(QR);
        assertEquals(1, read.size());
        assertEquals("https://example.test/join", read.get(0));
    }
}
