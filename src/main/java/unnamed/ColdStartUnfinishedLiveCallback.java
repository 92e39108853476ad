/*
 * Handles the reply of the cold-start check for an unfinished live. A null result or a failed RPC
 * reports true to the wrapped callback and shows nothing. Otherwise, a Runnable posted through
 * HandlerUtils reports whether the current activity is active. If it is active, no group
 * unfinished dialog was shown and the result holds live info, it then shows a sheet to continue,
 * stop or cancel that live. StartLiveUtils.liveRestoreDialogShowing stays true while that sheet is
 * up.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.alibaba.android.dingtalk.live.ui.create.LiveCloudEncodeConfig;
import com.alibaba.android.dingtalk.live.util.HandlerUtils;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalkui.actionsheet.DtActionSheet;
import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemBuilder;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Cold-start check for an unfinished live. The callback gets true when there is no result or the
 * RPC fails. Otherwise it gets whether a foreground activity is active, before any dialog
 * decision.
 */
public final class ColdStartUnfinishedLiveCallback implements Callback<LivePermissionResult>{
  /**
   * Each path through this class calls this once with a Boolean, through CallbackUtils.onSuccess.
   */
  final Callback callback;

  public ColdStartUnfinishedLiveCallback(Callback callback) {
    super();
    this.callback = callback;
  }

  /**
   * Progress is ignored; only the final result matters.
   */
  @Override
  public void onProgress(LivePermissionResult permission, int progress) {
  }

  @Override
  public void onSuccess(final LivePermissionResult permission) {
    LiveLogger.log("StartLiveUtils-coldStartCheckUnfinishedLive, onSuccess");
    // With no result there is nothing to offer, so the caller gets true and no sheet is built.
    if (permission == null) {
      CallbackUtils.onSuccess(this.callback, true);
      return;
    }

    // The activity check and the sheet wait for the posted Runnable. The callback fires before any
    // dialog decision, so its value says only whether the activity was active.
    HandlerUtils.post(new Runnable() {
      @Override
      public void run() {
        // The activity is read when the Runnable runs, not when the reply arrived.
        final Activity activity = CommonUtils2.getCurrentActivity();
        boolean isSuccess = ActivityChecker.isActive(activity);
        CallbackUtils.onSuccess(callback, isSuccess);
        if (isSuccess) {
          // The group unfinished dialog already took this prompt, so none is shown here.
          if (StartLiveUtils.groupUnfinishedDialogShown) {
            LiveLogger.log("StartLiveUtils-showLiveUnfinishedDialog, isGroupUnfinishedDialogShown=true");
            return;
          }
          // liveInfo gives the cid for both continue and stop. Without it, no sheet is shown,
          // though the callback has already had true.
          final LiveInfoObject liveInfo = permission.liveInfo;
          if (liveInfo == null) {
            LiveLogger.log("StartLiveUtils-showLiveUnfinishedDialog, liveInfo is null");
            return;
          }
          List<DtActionSheetItemBuilder> items = new ArrayList<>();
          // Only the continue item overrides the text color; the stop and cancel items keep the
          // default style.
          items.add(new DtActionSheetItemBuilder(activity)
            .setId(1)
            .setStyle(new ActionSheetItemStyle() {
              @Override public int getContentTextColorRes() {
                return AppResources.color.ui_common_blue1_color;
              }
            })
            .setContentText(AppResources.string.dt_live_continue_live));
          items.add(new DtActionSheetItemBuilder(activity)
            .setId(2)
            .setStyle(new ActionSheetItemStyle())
            .setContentText(AppResources.string.dt_lv_stop_live));
          items.add(new DtActionSheetItemBuilder(activity)
            .setId(3)
            .setStyle(new ActionSheetItemStyle())
            .setContentText(AppResources.string.dt_common_cancel));
          // Kept final because the click listener looks up the tapped item through it.
          final ActionSheetAdapter adapter = new ActionSheetAdapter(activity, items);
          // Set before show and cleared only in the dismiss listener. While set,
          // showLiveUnfinishedDialog stays silent.
          StartLiveUtils.liveRestoreDialogShowing = true;
          new DtActionSheet.Builder(activity)
            .setTitle(AppResources.string.dt_live_resume_my_live_alert_message)
            .setAdapter(adapter, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int position) {
                // A position that maps to no item builder returns without dismissing the sheet.
                Object adapterItem = adapter.getItem(position);
                if (!(adapterItem instanceof DtActionSheetItemBuilder)) {
                  return;
                }
                // Item ids: 1 continues, 2 stops, and 3 (cancel) only dismisses.
                long id = ((DtActionSheetItemBuilder) adapterItem).getId();
                if (id == 1) {
                  LiveLogger.log("StartLiveUtils-showLiveUnfinishedDialog: continue");
                  CommonUtils2.showLoading(activity);
                  // Cleared so no extras from an earlier launch reach the resumed intent.
                  if (permission != null){
                    permission.extras = null;
                  }
                  // The sheet is dismissed at once; navigation happens when the encode config
                  // arrives. No callback is passed to checkLivePermissionSuccess.
                  if (ConfigManager2.isEncodeConfigEnabled()) {
                    final String sKey = "resolution_list_encode_config_android";
                    // CloudConfigLoader.load reports back before it returns. So
                    // checkLivePermissionSuccess runs before the dismiss below, with the remote
                    // config, or else the cached copy, or else null.
                    CloudConfigLoader.load(sKey, "sp_key_live_cloud_config",
                      new Callback<LiveCloudEncodeConfig>() {
                        @Override
                        public void onSuccess(LiveCloudEncodeConfig data) {
                          StartLiveUtils.checkLivePermissionSuccess(
                            activity, permission, liveInfo.cid, null, null, null, data, null);
                        }

                        @Override
                        public void onException(String code, String reason) {
                          // A parse failure still resumes the live, only without an encode config.
                          LiveLogger.log("StartLiveUtils-showLiveUnfinishedDialog: load encode config failed, code = ",
                            code, "; reason = ", reason);
                          StartLiveUtils.checkLivePermissionSuccess(
                            activity, permission, liveInfo.cid, null, null, null, null, null);
                        }

                        @Override
                        public void onProgress(LiveCloudEncodeConfig param, int progress) {
                        }
                      });
                    // Dismisses and returns here, so the shared dismiss at the end of onClick is
                    // not reached a second time.
                    dialog.dismiss();
                    return;
                  }
                  // With the encode config switched off, the live resumes at once without one.
                  StartLiveUtils.checkLivePermissionSuccess(
                    activity, permission, liveInfo.cid, null, null, null, null, null);
                } else if (id == 2) {
                  CommonUtils2.showLoading(activity);
                  LiveLogger.log("StartLiveUtils-showLiveUnfinishedDialog: stopLive");
                  // The stop request is built from the cid and liveInfo, and the loading view is
                  // hidden whether the stop succeeds or fails.
                  StartLiveUtils.stopLive(activity, StartLiveUtils.buildStopLiveReq(liveInfo.cid, liveInfo),
                    new LiveCallback<Object>() {
                      @Override
                      public void onSuccess(Object data) {
                        CommonUtils2.hideLoading(activity);
                      }

                      @Override
                      public void onException(String code, String reason) {
                        CommonUtils2.hideLoading(activity);
                      }
                    });
                }
                // Reached for continue with the config off, for stop, and for cancel.
                dialog.dismiss();
              }
            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              LiveLogger.log("StartLiveUtils-showLiveUnfinishedDialog: onDismiss");
              // Runs however the sheet closes, by any item or by back, so the flag never stays set
              // after the sheet is gone.
              StartLiveUtils.liveRestoreDialogShowing = false;
            }
          }).create().show();
        } else {
          // The activity is inactive, so no sheet is shown; the callback has already received
          // false.
          LiveLogger.log("StartLiveUtils-showLiveUnfinishedDialog: activity inActive");
        }
      }
    });
  }

  @Override
  public void onException(String code, String reason) {
    LiveLogger.log("StartLiveUtils-coldStartCheckUnfinishedLive, onException: code = ", code,
      "; reason = ", reason);
    // A failed check is reported as true, the same as an empty result, and no sheet is shown.
    CallbackUtils.onSuccess(callback, true);
  }
}
