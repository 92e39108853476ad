/*
 * Handles the result of asking to convert the live replay into text. On success it dismisses the
 * loading dialog and, by the returned status, shows a confirmation dialog, an in-progress toast or
 * a failure toast. On exception it logs the details and toasts the reason. Both paths leave the UI
 * alone once the activity is no longer alive.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import com.alibaba.android.avbase.widget.ConfirmDialog;

import unnamed.AppResources;
import unnamed.ActivityChecker;
import unnamed.FlashMinutesResult;
import unnamed.LiveLogger;
import unnamed.LoadCallbackAdapter;
import unnamed.StringUtils2;
import unnamed.ToastUtils2;

final class VideoToTextCallback extends LoadCallbackAdapter {
    final ReplayActivity activity;

    VideoToTextCallback(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    public void onLoadSuccess(Object data) {
        FlashMinutesResult flashMinutesResult = (FlashMinutesResult) data;
        // When the activity is gone nothing happens at all, not even the null-result log.
        if (ActivityChecker.isAlive(activity)) {
            activity.dismissLoadingDialog();
            if (flashMinutesResult == null) {
                LiveLogger.info("ReplayActivity-FlashMinutes onLoadSuccess result null");
                return;
            }
            // Status 0 shows a dialog that only needs acknowledging, 1 and 2 show toasts, and any
            // other status just leaves the loading dialog dismissed.
            switch (flashMinutesResult.status) {
                case 0:
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                    builder.title = activity.getString(AppResources.string.dt_common_video_to_text);
                    builder.message = activity.getString(AppResources.string.dt_flash_minutes_live_convert_success_tip);
                    builder.setPositiveButton(AppResources.string.dt_common_i_know, null).create().show();
                    return;
                case 1:
                    ToastUtils2.showToast(AppResources.string.dt_flash_minutes_live_convert_ing_tip);
                    return;
                case 2:
                    ToastUtils2.showToast(AppResources.string.dt_flash_minutes_request_fail);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onException(String code, String reason, Throwable throwable) {
        // Logged before the alive check, so the failure is recorded even when the activity is
        // gone.
        LiveLogger.info(StringUtils2.join("LiveReplayActivity: createFlashMinutesFromLiveReplay: onException: code = [",
                code, "], reason = [", reason, "], cause = [", throwable, "]"));
        if (ActivityChecker.isAlive(activity)) {
            activity.dismissLoadingDialog();
            // The reason argument is shown directly as the toast text.
            ToastUtils2.showToast(reason, null, 0);
        }
    }
}
