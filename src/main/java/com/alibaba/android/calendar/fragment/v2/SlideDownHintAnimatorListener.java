/*
 * Drives the slide-down hint from one float animation: each frame sets both items' alpha and the
 * panel's vertical offset from the animated fraction.
 */
package com.alibaba.android.calendar.fragment.v2;

import android.animation.ValueAnimator;

import unnamed.DiurnalDimens;

// 向下滑入并淡入的动画
final class SlideDownHintAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ScheduleFragmentImpl fragment;

    SlideDownHintAnimatorListener(ScheduleFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        if (valueAnimator == null) {
            return;
        }
        // The animator must produce Float values, or this cast throws ClassCastException.
        final float progress = (float)valueAnimator.getAnimatedValue();
        // Alpha runs from 127 at 0 to 255 at 1; at 0.5 it is (int) 191.25 = 191.
        final int alpha = (int)((0.5f + 0.5f * progress) * 255.0f);
        fragment.slideDownFirstItem.setAlpha(alpha);
        fragment.slideDownSecondItem.setAlpha(alpha);
        // The panel starts slideOffset above its place and reaches 0 at the end.
        fragment.slideDownPanel.setTranslationY(-DiurnalDimens.slideOffset * (1.0f - progress));
    }
}
