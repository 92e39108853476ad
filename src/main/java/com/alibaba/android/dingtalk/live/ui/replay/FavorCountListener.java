/*
 * Copies each favor count change from the replay screen's counter into the session's live detail,
 * so the stored praise count follows what is shown.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import com.taobao.taolive.sdk.ui.component.FavorCountFrame;

final class FavorCountListener implements FavorCountFrame.IFavorCountChangedListener {
    final ReplayActivity activity;

    FavorCountListener(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    public void onFavorCountChanged(long count) {
        ReplayManager session = ReplayManager.Instance.getSession();
        // Skipped while replay data or its live detail is absent; the long count is narrowed to
        // int, so a value above the int range wraps.
        if (!(session.replayData == null || session.replayData.liveDetail == null)) {
            session.replayData.liveDetail.praiseCount = (int) count;
        }
    }
}
