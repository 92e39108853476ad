/*
 * Records whether the video has been transformed by gesture and shows the transform view for it,
 * unless the activity has locked transforms.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import android.view.View;

import com.alibaba.android.dingtalk.live.ui.gesture.MediaPlayGestureController;

final class GestureTransformListener implements MediaPlayGestureController.ITransformListener {
    final ReplayActivity activity;

    GestureTransformListener(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    public void onTransform() {
        // The flag is set even when the lock keeps the view hidden.
        activity.isTransformed = true;
        if (!activity.isTransformLocked) {
            activity.transformView.setVisibility(View.VISIBLE);
        }
    }

    public void onReset() {
        // Reset clears the flag and hides the view whatever the lock state.
        activity.isTransformed = false;
        activity.transformView.setVisibility(View.GONE);
    }
}
