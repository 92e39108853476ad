package com.alibaba.android.dingtalk.live.ui.replay;

import com.taobao.taolive.sdk.ui.component.FavorCountFrame;

final class FavorCountListener implements FavorCountFrame.IFavorCountChangedListener {
    final ReplayActivity activity;

    FavorCountListener(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    /**
     * The count is narrowed to int, so values past int range are truncated. Missing replay data
     * drops the update.
     */
    public void onFavorCountChanged(long j) {
        ReplayManager leSession = ReplayManager.Instance.getSession();
        int i = (int) j;
        if (!(leSession.replayData == null || leSession.replayData.liveDetail == null)) {
            leSession.replayData.liveDetail.praiseCount = i;
        }
    }
}
