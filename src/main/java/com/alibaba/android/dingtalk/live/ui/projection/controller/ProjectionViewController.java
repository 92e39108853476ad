package com.alibaba.android.dingtalk.live.ui.projection.controller;

import com.alibaba.android.dingtalk.dlna.ProjectionManager;

/**
 * Casts a screen's video to the casting device: the screen hands the play request, and hears when
 * casting starts and stops.
 */
public class ProjectionViewController {
    private final ProjectionCallback callback;

    public ProjectionViewController(ProjectionCallback callback) {
        this.callback = callback;
    }

    /** Has the device play the screen's request, then tells the screen. */
    public void start() {
        callback.getPlayReq(request -> {
            ProjectionManager.getInstance().play(request);
            callback.onProjectionStart();
        });
    }

    public void resume() {
        ProjectionManager.getInstance().resume();
    }

    public void stop() {
        ProjectionManager.getInstance().stop();
        callback.onProjectionStop();
    }

    public interface ProjectionCallback {
        void onProjectionStart();

        void onProjectionStop();

        void getPlayReq(ProjectionManager.Callback<ProjectionManager.PlayRequest> callback);
    }
}
