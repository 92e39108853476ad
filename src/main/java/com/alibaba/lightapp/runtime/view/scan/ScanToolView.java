package com.alibaba.lightapp.runtime.view.scan;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The overlay of the scan window over the camera preview: the moving ray inside the window, the
 * torch switch under it, and the state of the automatic zoom that ScanCameraView keeps.
 */
public class ScanToolView extends FrameLayout {
    public interface OnTorchStateChangedListener {
        void onTorchStateChanged(boolean on);
    }

    public final ScanRayView scanRayView;
    public final TorchView torchView;
    public int autoZoomState;
    public int autoZoomHitCount;
    public int autoZoomLevel;
    public Runnable darkEnvRunnable;
    public Runnable brightEnvRunnable;
    IScanZoomObserver zoomObserver;
    private Rect focusRegion;

    public ScanToolView(Context context) {
        this(context, null);
    }

    public ScanToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanRayView = new ScanRayView(context);
        addView(scanRayView, new LayoutParams(0, 0));
        torchView = new TorchView(context);
        addView(torchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Places the scan window, a centred square of seven tenths of the shorter side, and returns
     * it in the coordinates of the camera's landscape preview, as ScanCameraView maps results back.
     */
    public Rect calculateFocusRegion(Camera camera, int viewWidth, int viewHeight) {
        int side = Math.min(viewWidth, viewHeight) * 7 / 10;
        int left = (viewWidth - side) / 2;
        int top = (viewHeight - side) / 2;
        LayoutParams params = new LayoutParams(side, side);
        params.leftMargin = left;
        params.topMargin = top;
        scanRayView.setLayoutParams(params);
        Camera.Size preview = camera.getParameters().getPreviewSize();
        focusRegion = new Rect(top * preview.width / viewHeight,
            (viewWidth - left - side) * preview.height / viewWidth,
            (top + side) * preview.width / viewHeight,
            (viewWidth - left) * preview.height / viewWidth);
        return focusRegion;
    }

    public Rect getFocusRegion() {
        return focusRegion;
    }

    public void setTorchStateChangedListener(OnTorchStateChangedListener listener) {
        torchView.listener = listener;
    }

    public void setZoomObserver(IScanZoomObserver zoomObserver) {
        this.zoomObserver = zoomObserver;
    }

    /**
     * Applies an automatic zoom step on the UI thread.
     */
    static final class ZoomStepRunnable implements Runnable {
        final ScanToolView tool;
        final int step;

        ZoomStepRunnable(ScanToolView tool, int step) {
            this.tool = tool;
            this.step = step;
        }

        @Override
        public void run() {
            if (step > 0 && tool.zoomObserver != null) {
                tool.zoomObserver.onZoom(step);
            }
        }
    }

    /**
     * Too dark to read a code: offers the torch.
     */
    static final class ShowTorchRunnable implements Runnable {
        final ScanToolView tool;

        ShowTorchRunnable(ScanToolView tool) {
            this.tool = tool;
        }

        @Override
        public void run() {
            tool.torchView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bright again: hides the torch switch unless the torch is on.
     */
    static final class HideTorchRunnable implements Runnable {
        final ScanToolView tool;

        HideTorchRunnable(ScanToolView tool) {
            this.tool = tool;
        }

        @Override
        public void run() {
            if (!tool.torchView.on) {
                tool.torchView.setVisibility(View.GONE);
            }
        }
    }
}
