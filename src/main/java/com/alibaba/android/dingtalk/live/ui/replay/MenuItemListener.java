/*
 * Dispatches taps in the replay screen's function menu to actions on the activity, and tracks most
 * of them first. The item id picks the action. After any case that does not return early, the menu
 * is refreshed if the config allows it. Sharing, screenshots and background play can instead stop
 * with a toast, which skips that refresh.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import android.view.View;

import com.alibaba.android.avbase.widget.menu.FunctionMenuDialog;
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface;

import unnamed.AppResources;
import unnamed.ConfigManager2;
import unnamed.ShareHelper;
import unnamed.ToastUtils2;
import unnamed.UsageTracker;

final class MenuItemListener implements FunctionMenuDialog.IMenuItemListener {
    final ReplayActivity activity;

    MenuItemListener(ReplayActivity replayActivity) {
         activity = replayActivity;
    }

    /**
     * Ids 1 to 10 map to actions. Unknown ids do nothing but still reach the refresh below.
     */
    public void onMenuItemClick(View view, int id) {
        switch (id) {
            case 1:
                // Case 1 makes no tracking call of its own here. It passes its label to
                // toggleBarrage.
                ReplayActivity.toggleBarrage(activity, "More-Barrage-Switch");
                break;
            case 2:
                UsageTracker.track("More-Small-Window");
                activity.openSmallWindow();
                break;
            case 3:
                UsageTracker.track("More-Share");
                // Permission 0 blocks sharing, and the early return also skips the menu refresh.
                // Only permission 1 passes true as the flag.
                if (activity.sharePermission == 0) {
                    ToastUtils2.showToast(AppResources.string.dt_lv_live_setting_share_no_permission);
                    return;
                }
                // Any permission other than 0 goes on to share. For example, permission 2 shares
                // with the first flag false.
                ShareHelper.share(activity, activity.conversationId, activity.liveTitle, activity.shareText, activity.sharePermission == 1, true);
                break;
            case 4:
                UsageTracker.track("More-Screenshot");
                // Screenshot and background play are refused while projecting and return before
                // the refresh.
                if (activity.isProjecting()) {
                    ToastUtils2.showToast(AppResources.string.dt_live_snapshot_disable_projection);
                    return;
                }
                // The helper is fetched once and kept on the activity.
                if (activity.screenshotHelper == null) {
                    activity.screenshotHelper = VideoKitInterface.getInstance().getScreenshotHelper();
                }
                ShareHelper.captureScreenshot(activity, activity.player, activity.screenshotHelper);
                break;
            case 5:
                UsageTracker.track("More-CastScreen");
                // The cast menu is shown before casting starts.
                ReplayActivity.showCastMenu(activity);
                ReplayActivity.startCasting(activity);
                break;
            case 6:
                UsageTracker.track("More-Backgroud-Play");
                if (activity.isProjecting()) {
                    ToastUtils2.showToast(AppResources.string.dt_live_bg_play_disable_projection);
                    return;
                } else {
                    ReplayActivity.startBackgroundPlay();
                    break;
                }
            case 7:
                UsageTracker.track("More-VideoToText");
                ReplayActivity.startVideoToText(activity);
                break;
            case 8:
                // Ids 8 to 10 call their handlers with no tracking event in this method.
                ReplayActivity.onExtraAction8(activity);
                break;
            case 9:
                ReplayActivity.onExtraAction9(activity);
                break;
            case 10:
                ReplayActivity.onExtraAction10(activity);
                break;
        }
        // The flag is read on every click, so while it is off the menu stays as it was drawn.
        if (ConfigManager2.isMenuRefreshEnabled()) {
            ReplayActivity.refreshMenu(activity);
        }
    }
}
