/*
 * A Lottie view that loops a breathing-dot animation from an asset, playing only while attached to
 * a window; ScanCameraView adds one at each located code for a second.
 */
package com.alibaba.lightapp.runtime.view.scan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class ScanIndicatorView extends LottieAnimationView {
    public ScanIndicatorView(Context context) {
        super(context);
        initAnimation();
    }

    public ScanIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimation();
    }

    public ScanIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAnimation();
    }

    /**
     * Each constructor calls this, so every instance loads the same asset and repeats it without
     * end.
     */
    private void initAnimation() {
        setAnimation("lottie/lottie_macode_point_breathe_v2.json");
        setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with cancelAnimation() in onDetachedFromWindow.
        playAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }
}
