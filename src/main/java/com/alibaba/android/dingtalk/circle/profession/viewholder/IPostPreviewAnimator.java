package com.alibaba.android.dingtalk.circle.profession.viewholder;

import android.view.MotionEvent;

/**
 * The page's animations that the video cells start: the like on a double tap, the guides to
 * double-tap and to slide up, and the background fading as the page is swiped away.
 */
public interface IPostPreviewAnimator {
    boolean startLikeGuidanceAnimation();

    boolean shouldShowDoubleClickGuidance();

    boolean shouldShowSlideUpGuidance();

    void startSlideGuidanceAnimation();

    void cancelGuidanceAnimations();

    boolean onItemLongPress(MotionEvent event);

    void startLikeAnimation(MotionEvent event);

    void updateBackground(float process);
}
