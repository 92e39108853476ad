/*
 * A frame holding the scan-ray image at full width, hidden until ScanCameraView.initScanRect makes
 * it visible and starts the sweep animation on it. started and rayAnimation are public state that
 * initScanRect reads and sets, so the animation is built at most once per view.
 */
package com.alibaba.lightapp.runtime.view.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.lightapp.runtime.R;

public class ScanRayView extends FrameLayout {

    /**
     * Set by initScanRect when it builds the animation, so later calls skip the setup.
     */
    public boolean started = false;
    public final ImageView rayImage;
    public Animation rayAnimation;

    public ScanRayView(Context context) {
        this(context, null);
    }

    public ScanRayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanRayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rayImage = new ImageView(context);
        LayoutParams imageParams = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
        rayImage.setScaleType(ImageView.ScaleType.FIT_XY);
        rayImage.setBackgroundResource(R.drawable.scan_ray_drawable);
        rayImage.setVisibility(View.INVISIBLE);
        addView(rayImage, imageParams);

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // rayAnimation is assigned only when the sweep is set up, so a view that never started has
        // nothing to clear.
        if (rayAnimation != null) {
            rayImage.clearAnimation();
        }
    }
}
