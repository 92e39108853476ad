/*
 * The page sets up the view, places the scan window for an opened camera, and passes the engine's
 * brightness and code-size readings on to it. It also chooses between SurfaceView and texture
 * output and has the view show a read result.
 */
package com.alibaba.lightapp.runtime.view.scan;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.alibaba.lightapp.runtime.view.camera.base.AspectRatio;
import com.alipay.mobile.mascanengine.MaScanResult;

/**
 * The camera preview of the scan page as the page drives it.
 */
public interface IScanCameraView {
    void initScanView();

    /**
     * Returns the scan window in the camera preview's coordinates. The orientation is the display
     * rotation in degrees, and ScanActivity passes 90.
     */
    Rect initScanRect(Camera camera, int orientation);

    Rect getFocusRegion();

    void resetScanTorch();

    void setTorchStateChangedListener(ScanToolView.OnTorchStateChangedListener listener);

    void onGetMaProportion(float ratio);

    void onGetAvgGray(boolean isMaStart, int avgGray);

    SurfaceView getSurfaceView();

    APTextureView getTextureView();

    boolean isUseNewSurface();

    void setCameraSurfaceListener(ScanCameraView.CameraSurfaceListener listener);

    void setAspectRatio(AspectRatio ratio);

    void onScanSuccess(MaScanResult result);
}
