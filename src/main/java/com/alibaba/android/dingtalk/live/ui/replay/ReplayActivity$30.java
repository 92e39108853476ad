package com.alibaba.android.dingtalk.live.ui.replay;

import com.alibaba.android.avbase.plugin.title.TitleWidget;

final class ReplayActivity$30 implements TitleWidget.ICallback {
    final ReplayActivity activity;

    ReplayActivity$30(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    /**
     * Routes back through onBackPressed so the activity's own back handling applies.
     */
    public final void onBackClick() {
        activity.onBackPressed();
    }

    /**
     * The avatar and the anchor name open the same anchor info.
     */
    public final void onAvatarClick() {
        ReplayActivity.showAnchorInfo(activity);
    }

    public final void onAnchorNameClick() {
        ReplayActivity.showAnchorInfo(activity);
    }
}
