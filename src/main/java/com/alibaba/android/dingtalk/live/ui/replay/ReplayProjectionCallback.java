/*
 * Reacts to projecting the replay onto an external screen. On start it marks the replay as
 * projecting, posts a projection-state event, shows the projection view, clears local playback
 * state and resumes the session's projection. On stop it clears the flag, posts the event, hides
 * the view and starts local play again. It also builds the play request sent to the target device.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import android.view.View;

import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.dingtalk.dlna.ProjectionManager;
import com.alibaba.android.dingtalk.live.ui.projection.controller.ProjectionViewController;

final class ReplayProjectionCallback implements ProjectionViewController.ProjectionCallback {
    final ReplayActivity activity;

    ReplayProjectionCallback(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    public final void onProjectionStart() {
        if (activity.replayInfo != null) {
            activity.replayInfo.projecting = true;
            // The start event is posted only when replayInfo exists, while the stop event is
            // posted every time.
            ReplayManager.Instance.getSession().postEvent(Event.DATA_PROJECTION_STATE_CHANGE, Boolean.valueOf(true));
        }
        activity.projectionView.setVisibility(View.VISIBLE);
        ReplayActivity.clearPlaybackState();
        ReplayManager session = ReplayManager.Instance.getSession();
        if (session.projection != null) {
            session.projection.resume();
        }
    }

    public final void onProjectionStop() {
        if (activity.replayInfo != null) {
            activity.replayInfo.projecting = false;
        }
        ReplayManager.Instance.getSession().postEvent(Event.DATA_PROJECTION_STATE_CHANGE, Boolean.valueOf(false));
        activity.projectionView.setVisibility(View.GONE);
        activity.play();
    }

    public final void getPlayReq(ProjectionManager.Callback<ProjectionManager.PlayRequest> callback) {
        if (callback != null) {
            // Cover and title come from the activity and the URL from the session; with a null
            // callback no request is built.
            ProjectionManager.PlayRequest playRequest = new ProjectionManager.PlayRequest();
            playRequest.coverUrl = activity.coverUrl;
            playRequest.title = activity.liveTitle;
            playRequest.url = ReplayManager.Instance.getSession().liveUrl;
            playRequest.mediaType = 2;
            callback.callback(playRequest);
        }
    }
}
