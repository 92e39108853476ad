/*
 * Shows the camera preview for code scanning and draws scan feedback over it. The constructor
 * picks the preview surface: a SurfaceView when isSkiaGlOpen holds, otherwise an APTextureView.
 * initScanView shows that surface and reports its creation to the CameraSurfaceListener.
 * initScanRect, given the open camera, starts the ray animation once, caches the focus region and
 * records the preview size, and onScanSuccess uses that size to map a code's rectangle into view
 * coordinates. Engine reports of code proportion and average gray drive auto zoom and torch hints
 * in ScanToolView, run on the UI thread.
 */
package com.alibaba.lightapp.runtime.view.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.alibaba.android.dingtalk.config.base.ConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.ConfigKey;
import com.alibaba.doraemon.utils.CallbackUtils;
import com.alibaba.lightapp.runtime.R;
import com.alibaba.lightapp.runtime.view.camera.base.AspectRatio;
import com.alipay.mobile.mascanengine.MaScanResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.Logger;

public class ScanCameraView extends FrameLayout implements IScanCameraView {
    public static final String TAG = "ScanCameraView";
    /**
     * Fixed at construction, this flag decides every later choice between the two surfaces, and
     * only the chosen surface field is ever assigned.
     */
    private final boolean useNewSurface;
    public final ScanToolView scanToolView;
    private SurfaceView surfaceView;
    private APTextureView textureView;
    /**
     * Set on the first initScanRect call and then reused, so later calls return the same rect even
     * if the surface size has changed.
     */
    private Rect focusRegion;
    /**
     * Camera preview size, rewritten on each initScanRect call and read by onScanSuccess as the
     * source space of its mapping.
     */
    private int previewWidth;
    private int previewHeight;
    private int orientation;
    /**
     * Surface size taken when the focus region was computed; onScanSuccess maps code positions
     * into this space.
     */
    private int viewWidth;
    private int viewHeight;
    private CameraSurfaceListener cameraSurfaceListener;
    /**
     * Camera-side ratio; onMeasure sizes the preview from its inverse.
     */
    private AspectRatio aspectRatio = AspectRatio.of(16, 9);

    public interface CameraSurfaceListener {

        void onSurfaceDestroyed();

        void onSurfaceCreated();
    }

    public ScanCameraView(Context context) {
        this(context, null);
    }

    public ScanCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.scan_camera_preview_view, this, true);
        scanToolView = (ScanToolView) findViewById(R.id.top_view);
        useNewSurface = isSkiaGlOpen();
    }

    @Override
    public void initScanView() {
        // The SurfaceView branch tells the listener only when the holder reports creation, while
        // the texture branch tells it at once. In both branches the listener must be set first to
        // hear of it.
        if (useNewSurface) {
            surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
            surfaceView.setVisibility(View.VISIBLE);
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (cameraSurfaceListener != null && holder != null) {
                        cameraSurfaceListener.onSurfaceCreated();
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (cameraSurfaceListener != null) {
                        cameraSurfaceListener.onSurfaceDestroyed();
                    }
                }
            });
        } else {
            textureView = (APTextureView) findViewById(R.id.textureView);
            textureView.setVisibility(View.VISIBLE);
            if (cameraSurfaceListener != null) {
                cameraSurfaceListener.onSurfaceCreated();
            }
        }
    }

    @Override
    public Rect initScanRect(Camera camera, int orientation) {
        if (scanToolView != null) {
            final ScanRayView rayView = scanToolView.scanRayView;
            // started makes this setup happen once. A zero height means the ray view is not laid
            // out yet, so a later call tries again.
            if (rayView.getHeight() > 0 && !rayView.started) {
                rayView.started = true;
                final int cornerWidth = rayView.getResources().getDimensionPixelSize(R.dimen.scan_window_corner_width);
                rayView.setVisibility(View.VISIBLE);
                rayView.rayImage.setVisibility(View.VISIBLE);
                // moves the ray down the scan window, fading in at the start and out at the end
                rayView.rayAnimation = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        double time = interpolatedTime;
                        // For the first fifth of each 1.5 s sweep, alpha rises from 0 to 1 (time
                        // 0.1 gives 0.5); for the last fifth it falls back, e.g. time 0.9 gives (1
                        // - 0.9) / 0.2 = 0.5.
                        if (time <= 0.2) {
                            rayView.rayImage.setAlpha((float) (time / 0.2));
                        }
                        // For example, a height of 600, corner width 20 and image height 10 at
                        // time 0.5 give 20/2 + (600 - 20 - 10) * 0.5 = 10 + 285 = 295.
                        float translationY = cornerWidth / 2
                            + (rayView.getHeight() - cornerWidth - rayView.rayImage.getHeight()) * interpolatedTime;
                        rayView.rayImage.setTranslationY(translationY);
                        if (time >= 0.8) {
                            rayView.rayImage.setAlpha((float) ((1.0f - interpolatedTime) / 0.2));
                        }
                    }
                };
                rayView.rayAnimation.setInterpolator(new LinearInterpolator());
                rayView.rayAnimation.setRepeatCount(Animation.INFINITE);
                rayView.rayAnimation.setDuration(1500L);
                rayView.rayImage.startAnimation(rayView.rayAnimation);
            }
        }
        if (focusRegion == null) {
            if (useNewSurface) {
                viewWidth = surfaceView.getWidth();
                viewHeight = surfaceView.getHeight();
            } else {
                viewWidth = textureView.getWidth();
                viewHeight = textureView.getHeight();
            }
            // The region is measured against the surface that isUseNewSurface selects.
            focusRegion = scanToolView.calculateFocusRegion(camera, viewWidth, viewHeight);
        }

        this.orientation = orientation;
        // Stored for onScanSuccess, which maps result rectangles from this preview space.
        previewWidth = camera.getParameters().getPreviewSize().width;
        previewHeight = camera.getParameters().getPreviewSize().height;
        return focusRegion;
    }

    @Override
    public Rect getFocusRegion() {
        if (scanToolView != null) {
            // This returns ScanToolView's own region, not the focusRegion cached by initScanRect.
            return scanToolView.getFocusRegion();
        }
        return null;
    }

    @Override
    public void resetScanTorch() {
        if (scanToolView != null && scanToolView.torchView != null) {
            scanToolView.torchView.reset();
        }
    }

    @Override
    public void setTorchStateChangedListener(final ScanToolView.OnTorchStateChangedListener torchStateChangedListener) {
        if (scanToolView != null) {
            scanToolView.setTorchStateChangedListener(torchStateChangedListener);
        }
    }

    @Override
    public void onGetMaProportion(float ratio) {
        // Acts only while autoZoomState is 0 or 1; once a large code sets it to 2 below, later
        // calls do nothing for as long as that state holds.
        if (scanToolView != null && scanToolView.autoZoomState <= 1) {
            Logger.log("mini_main", "ToolScanTopView", new Object[]{"onGetMaProportion: %s", String.valueOf(ratio)});
            // With the auto-scale config on (default true), any ratio strictly between 0 and 0.5
            // goes on. With it off, the ratio must lie strictly between 0.05 and 0.4 and this must
            // be at least the fifth in-range call, counted in autoZoomHitCount. Any other case
            // resets the state to 0.
            if (ConfigInterface.getInstance().getBoolean(ConfigKey.SCAN_AUTO_SCALE_ENABLE, true)) {
                if (ratio <= 0.0f || ratio >= 0.5f) {
                    scanToolView.autoZoomState = 0;
                    return;
                }
            } else {
                double proportion = ratio;
                if (proportion <= 0.05 || proportion >= 0.4 || ++scanToolView.autoZoomHitCount < 5) {
                    scanToolView.autoZoomState = 0;
                    return;
                }
            }
            double proportion = ratio;
            int zoom;
            // A ratio of 0.1 or less steps the zoom by 6; a ratio above 0.1 and up to 0.3 steps by
            // 0.
            if (proportion <= 0.1) {
                zoom = 6;
            } else {
                zoom = 0;
            }
            // Above 0.3, the zoom jumps toward a target of 50 - 50 * sqrt(ratio). For example,
            // ratio 0.36 gives 50 - 30 = 20, so a current level of 5 steps by 15; a level at or
            // above the target steps by 0.
            if (proportion > 0.3) {
                int targetZoom = (int) (50.0 - Math.pow(proportion, 0.5) * 50.0);
                if (targetZoom > scanToolView.autoZoomLevel) {
                    zoom = targetZoom - scanToolView.autoZoomLevel;
                } else {
                    zoom = 0;
                }
                scanToolView.autoZoomState = 2;
            }
            // autoZoomLevel keeps the running sum of steps, and ZoomStepRunnable applies this step
            // on the UI thread.
            scanToolView.autoZoomLevel += zoom;
            CallbackUtils.runOnUiThread(new ScanToolView.ZoomStepRunnable(scanToolView, zoom));
        }
    }

    @Override
    public void onGetAvgGray(boolean isMaStart, int avgGray) {
        // A gray value of 0 is ignored. Below 70 the torch hint is shown; above 140 it is hidden
        // unless isMaStart is set; from 70 to 140 nothing changes. Each runnable is made once and
        // then reused.
        if (scanToolView != null && avgGray != 0) {
            if (avgGray < 70) {
                if (scanToolView.darkEnvRunnable == null) {
                    scanToolView.darkEnvRunnable = new ScanToolView.ShowTorchRunnable(scanToolView);
                }
                CallbackUtils.runOnUiThread(scanToolView.darkEnvRunnable);
                return;
            }
            if (avgGray > 140 && !isMaStart) {
                if (scanToolView.brightEnvRunnable == null) {
                    scanToolView.brightEnvRunnable = new ScanToolView.HideTorchRunnable(scanToolView);
                }
                CallbackUtils.runOnUiThread(scanToolView.brightEnvRunnable);
            }
        }
    }

    @Override
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public APTextureView getTextureView() {
        return textureView;
    }

    @Override
    public boolean isUseNewSurface() {
        return useNewSurface;
    }

    @Override
    public void setCameraSurfaceListener(CameraSurfaceListener cameraSurfaceListener) {
        this.cameraSurfaceListener = cameraSurfaceListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In the layout editor only the default measurement runs.
        if (isInEditMode()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A zero part of the ratio would make the divisions below fail, so the preview then keeps
        // its default measure.
        AspectRatio viewRatio = aspectRatio.inverse();
        if (viewRatio.getX() == 0 || viewRatio.getY() == 0) {
            return;
        }
        // The preview is sized to cover the view, overflowing on one side. With a Y/X of 16/9, a
        // 1080x1800 view gives 1800 < 1920, so the preview measures 1080x1920; the view's own
        // measured size is left as it is.
        if (height < width * viewRatio.getY() / viewRatio.getX()) {
            measurePreview(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(width * viewRatio.getY() / viewRatio.getX(), MeasureSpec.EXACTLY));
        } else {
            measurePreview(MeasureSpec.makeMeasureSpec(height * viewRatio.getX() / viewRatio.getY(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    private void measurePreview(int width, int height) {
        if (useNewSurface) {
            surfaceView.measure(width, height);
        } else {
            textureView.measure(width, height);
        }
    }

    /**
     * Returns true only on Android 8.0 or later when the system property debug.hwui.renderer reads
     * skiagl. Any reflection failure is logged and leaves the string null, which gives false.
     */
    private static boolean isSkiaGlOpen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 系统版本低于Android8.0 直接返回
            return false;
        }
        String propertyString = null;
        try {
            @SuppressLint("PrivateApi") Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("get", String.class);
            propertyString = (String) method.invoke(null, "debug.hwui.renderer");
        } catch (IllegalAccessException e) {
            Logger.log("mini_api", TAG, new Object[]{"isSkiaGlOpen: IllegalAccessException error"});
        } catch (InvocationTargetException e) {
            Logger.log("mini_api", TAG, new Object[]{"isSkiaGlOpen: InvocationTargetException error"});
        } catch (ClassNotFoundException e) {
            Logger.log("mini_api", TAG, new Object[]{"isSkiaGlOpen: ClassNotFoundException error"});
        } catch (NoSuchMethodException e) {
            Logger.log("mini_api", TAG, new Object[]{"isSkiaGlOpen: NoSuchMethodException error"});
        }
        return !TextUtils.isEmpty(propertyString) && TextUtils.equals(propertyString, "skiagl");
    }

    public void setZoomObserver(IScanZoomObserver zoomObserver) {
        if (scanToolView != null) {
            scanToolView.setZoomObserver(zoomObserver);
        }
    }

    @Override
    public void setAspectRatio(AspectRatio ratio) {
        // A null or equal ratio changes nothing; a new one triggers a relayout, so onMeasure runs
        // again with it.
        if (ratio != null && !ratio.equals(aspectRatio)) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    @Override
    public void onScanSuccess(MaScanResult result) {
        try {
            // A failed haptic call is logged and does not stop the indicator from being drawn.
            performHapticFeedback(0, 2);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Logger.log("mini_main", TAG, new Object[]{"performHapticFeedback: ", throwable});
        }

        Rect rect = result.rect;
        if (rect != null) {
            int finalX = rect.centerX();
            int finalY = rect.centerY();
            // A center with x or y at zero or below is taken as no position, so no indicator is
            // shown.
            if (finalX <= 0 || finalY <= 0) {
                return;
            }
            int previewWidth = this.previewWidth;
            int previewHeight = this.previewHeight;

            int screenWidth = viewWidth;
            int screenHeight = viewHeight;
            // Maps a preview point to view coordinates: center it on the preview, rotate 90
            // degrees, scale preview height to view width and preview width to view height, then
            // move it to the view center. For a 1920x1080 preview on a 1080x1920 view, (1920, 540)
            // becomes (960, 0), then (0, 960), and finally (540, 1920).
            Matrix matrix = new Matrix();
            matrix.postTranslate(-previewWidth / 2, -previewHeight / 2);
            matrix.postRotate(90.0f);
            matrix.postScale(screenWidth * 1.0f / previewHeight, screenHeight * 1.0f / previewWidth);
            matrix.postTranslate(screenWidth / 2, screenHeight / 2);
            float[] point = new float[]{
                finalX,
                finalY
            };
            matrix.mapPoints(point);
            Point dot = new Point();
            dot.x = (int) point[0];
            dot.y = (int) point[1];
            int dotSize = getResources().getDimensionPixelSize(R.dimen.scan_ma_pos_width);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dotSize, dotSize);
            // Centers the dot on the mapped point, with margins clamped so they never go negative.
            params.leftMargin = Math.max(dot.x - dotSize / 2, 0);
            params.topMargin = Math.max(dot.y - dotSize / 2, 0);
            final ScanIndicatorView view = new ScanIndicatorView(getContext());
            addView(view, params);
            // The indicator is removed after one second, and its detach cancels its animation.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeView(view);
                }
            }, 1000);
        }
    }
}
