/*
 * Receives the live interaction setting from an asynchronous request, stores it on the replay
 * activity, logs it and asks the activity to refresh the UI that depends on it.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.mozisdk.utils.DDCallback;

import unnamed.DDError;
import unnamed.LiveLogger;

final class InteractionSettingCallback implements DDCallback {
    final ReplayActivity activity;

    InteractionSettingCallback(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    private void applySetting(LiveInteractionSettingObject setting) {
        // Stored before updateSettingUi runs, so that method reads the new setting; a null result
        // would throw at toString in the log call.
        activity.interactionSetting = setting;
        LiveLogger.info("ReplayActivity-updateSetting: ", activity.interactionSetting.toString());
        activity.updateSettingUi();
    }

    public void onSuccess(Object result) {
        applySetting((LiveInteractionSettingObject) result);
    }

    /**
     * Failures are ignored, leaving the earlier setting in place.
     */
    public void onFail(DDError error) {
    }
}
