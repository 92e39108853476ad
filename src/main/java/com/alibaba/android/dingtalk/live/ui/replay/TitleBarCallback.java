/*
 * Routes title bar actions to the replay activity: back goes through onBackPressed, and both the
 * avatar and the anchor name open the anchor info.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import com.alibaba.android.avbase.plugin.title.TitleWidget;

final class TitleBarCallback implements TitleWidget.ICallback {
    final ReplayActivity activity;

    TitleBarCallback(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    public final void onBackClick() {
        activity.onBackPressed();
    }

    public final void onAvatarClick() {
        ReplayActivity.showAnchorInfo(activity);
    }

    public final void onAnchorNameClick() {
        ReplayActivity.showAnchorInfo(activity);
    }
}
