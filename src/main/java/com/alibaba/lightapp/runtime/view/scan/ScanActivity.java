package com.alibaba.lightapp.runtime.view.scan;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.MPaasScanService;
import com.alipay.mobile.mascanengine.MaScanResult;

/**
 * The scan page: the camera preview under the scan window, with pinch zoom over it, reading QR
 * and bar codes. A code read is marked on the preview and handed back to the page's caller as
 * the result extra "result"; the page closes once the mark has shown.
 */
public class ScanActivity extends Activity implements ScanCameraView.CameraSurfaceListener,
        ScanHandler.ScanResultCallbackProducer, ScanToolView.OnTorchStateChangedListener, IScanZoomObserver,
        ScanScaleFinderView.OnZoomOperatedListener, MPaasScanService.FrameCallback {
    public static final String EXTRA_RESULT = "result";

    final MPaasScanService scanService = new MPaasScanService();
    ScanHandler scanHandler;
    ScanCameraView scanView;
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        // The finder lies under the preview's overlay, so the torch switch still takes its taps.
        ScanScaleFinderView finderView = new ScanScaleFinderView(this);
        finderView.setListener(this);
        root.addView(finderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        scanView = new ScanCameraView(this);
        root.addView(scanView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        scanView.setCameraSurfaceListener(this);
        scanView.setTorchStateChangedListener(this);
        scanView.setZoomObserver(this);
        scanHandler = new ScanHandler();
        scanHandler.setScanService(scanService);
        scanHandler.setResultCallbackProducer(this);
        scanService.setFrameCallback(this);
        scanView.initScanView();
    }

    @Override
    public void onSurfaceCreated() {
        camera = Camera.open();
        camera.setDisplayOrientation(90);
        camera.startPreview();
        scanView.resetScanTorch();
        // The first initScanRect sizes the ray; called again once layout has given it that size,
        // it starts the ray.
        scanView.scanToolView.scanRayView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (camera != null && v.getHeight() > 0) {
                    v.removeOnLayoutChangeListener(this);
                    scanView.initScanRect(camera, 90);
                }
            }
        });
        // The scan window is placed once the preview has its size.
        scanView.post(new Runnable() {
            @Override
            public void run() {
                if (camera != null) {
                    scanView.initScanRect(camera, 90);
                    scanHandler.startScanning(null);
                }
            }
        });
    }

    @Override
    public void onSurfaceDestroyed() {
        releaseCamera();
    }

    @Override
    public BQCScanEngine.EngineCallback makeScanResultCallback(ScanType scanType) {
        return new BQCScanEngine.EngineCallback() {
            @Override
            public void onResult(final MaScanResult result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onScanResult(result);
                    }
                });
            }
        };
    }

    private void onScanResult(MaScanResult result) {
        if (isFinishing()) {
            return;
        }
        scanHandler.disableScanning();
        scanView.onScanSuccess(result);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result.text));
        scanView.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /** A dark frame offers the torch. */
    @Override
    public void onGetAvgGray(boolean isMaStart, int avgGray) {
        scanView.onGetAvgGray(isMaStart, avgGray);
    }

    /** A small code zooms in. */
    @Override
    public void onGetMaProportion(float proportion) {
        scanView.onGetMaProportion(proportion);
    }

    @Override
    public void onTorchStateChanged(boolean on) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    @Override
    public void onZoom(int step) {
        setZoom(step);
    }

    /** Zooms by that many levels, within the camera's range. */
    @Override
    public void setZoom(float zoom) {
        if (camera != null && camera.getParameters().isZoomSupported()) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), parameters.getZoom() + (int) zoom)));
            camera.setParameters(parameters);
        }
    }

    @Override
    public void startContinuousZoom(float speed) {
    }

    /** A double tap takes the zoom back out. */
    @Override
    public void onZoomReverted() {
        if (camera != null && camera.getParameters().isZoomSupported()) {
            setZoom(-camera.getParameters().getZoom());
        }
    }

    @Override
    public void onZoomCompleted() {
    }

    @Override
    protected void onDestroy() {
        scanHandler.disableScanning();
        scanHandler.scanThread.quitSafely();
        releaseCamera();
        super.onDestroy();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
