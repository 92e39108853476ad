/*
 * Plays a 600 ms grow-and-fade on a view: start makes it visible, scales both axes from 1 to 1.2
 * (small) or 1.6 and drops alpha from 1 to 0 together, while isRunning and stop act on the set
 * started last.
 */
package com.alibaba.android.dingtalk.circle.profession.widget.animator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * The like animation at the tapped point: the mark grows and fades out.
 */
public class PagerLikeAnimator {
    private final boolean small;
    private AnimatorSet running;

    public PagerLikeAnimator(Context context, boolean small) {
        this.small = small;
    }

    public boolean isRunning() {
        return running != null && running.isRunning();
    }

    public void start(View view, int key, int delay, boolean repeat) {
        float to = small ? 1.2f : 1.6f;
        view.setVisibility(View.VISIBLE);
        running = new AnimatorSet();
        running.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, to), ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f));
        // The delay, in milliseconds, passes before the 600 ms run; at the end the view stays
        // VISIBLE but fully transparent at its grown scale.
        running.setStartDelay(delay);
        running.setDuration(600);
        running.start();
    }

    public void stop() {
        if (running != null) {
            running.cancel();
        }
    }
}
