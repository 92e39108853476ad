/*
 * Drives starting a live broadcast from a group or elsewhere. startLive and
 * startLiveByCheckPermission run local guards, show a loading indicator and call
 * checkLivePermission, which sends the permission request and, when the switch is on, loads a
 * cloud encode config before handing everything to checkLivePermissionSuccess. That method hides
 * the loading, then either shows permission guides, opens the create page when no stream URL
 * exists yet, offers to stop a live running on another device, or opens the anchor screen, and
 * reports the result to the optional Boolean callback. stopLive and showLiveUnfinishedDialog let
 * the user end or resume an unfinished live, and resuming re-enters checkLivePermission.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.avbase.widget.ConfirmDialog;
import com.alibaba.android.dingtalk.live.anchor.AnchorManager;
import com.alibaba.android.dingtalk.live.business.holmes.IHolmesWorker;
import com.alibaba.android.dingtalk.live.guide.GuideDialog;
import com.alibaba.android.dingtalk.live.idl.models.CheckLivePermissionReq;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveReqObject;
import com.alibaba.android.dingtalk.live.ui.create.LiveCloudEncodeConfig;
import com.alibaba.android.dingtalk.live.ui.replay.ReplayManager;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkbase.widgets.views.CustomDialogV3;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.model.FloatWindowObject;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.wireless.security.aopsdk.replace.android.os.Build;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.GroupNickObject;
import com.alibaba.wukong.im.GroupNickService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

public final class StartLiveUtils {
  /**
   * Set while the cold-start restore action sheet in ColdStartUnfinishedLiveCallback is on screen, and cleared by
   * its dismiss listener. While it is true and the restore switch is on, showLiveUnfinishedDialog
   * returns without a dialog.
   */
  static boolean liveRestoreDialogShowing;
  /**
   * Set to true by showLiveUnfinishedDialog when the restore switch is on and the dialog is about
   * to appear; this class never resets it or reads it.
   */
  public static boolean groupUnfinishedDialogShown;

  /**
   * Group entry point: it tags the extras with from=group and passes the conversation id and the
   * cids to notify, while uiTemplate and uri stay null.
   */
  public static void startLive(Activity activity, String cid, ArrayList<String> sharedToNotifyCids,
                               final Callback<Boolean> callback) {
    Bundle extras = new Bundle(1);
    extras.putString("from", "group");
    startLiveByCheckPermission(activity, cid, sharedToNotifyCids, null, null, callback, extras);
  }

  /**
   * Entry point with no conversation, notify list or callback; the extras may be null, and when
   * present they end up merged into the launch intent.
   */
  public static void startLive(Activity activity, Bundle extras) {
    startLiveByCheckPermission(activity, null, null, null, null, null, extras);
  }

  /**
   * Guards run in order and the method returns at the first failure, either silently or with a
   * toast; the callback is not called on these early returns, so a caller gets a reply only once
   * the permission request is sent.
   */
  public static void startLiveByCheckPermission(
    final Activity activity, final String cid, final ArrayList<String> sharedToNotifyCids,
    final String uiTemplate, final String uri, final Callback<Boolean> callback,
    final Bundle extras) {
    if (!ActivityChecker.isActive(activity)) {
      return;
    }

    if (!ActivityChecker.isNetworkAvailable(activity)) {
      ToastUtils2.show(AppResources.string.dt_lv_live_error_network);
      LiveLogger.log("StartLiveUtils-startLiveByCheckPermission: bad network");
      return;
    }

    if (ShareHelper.isConflict("startLiveByCheckPermission")) {
      LiveLogger.log("StartLiveUtils-startLiveByCheckPermission: conflict");
      return;
    }

    // When this switch returns false, the device-not-supported toast is shown and nothing is
    // requested.
    if (!ConfigManager2.isEnabled(false)) {
      ToastUtils2.show(AppResources.string.dt_live_device_not_support_mcs_live);
      LiveLogger.log("StartLiveUtils-startLiveByCheckPermission: not visible");
      return;
    }

    // The click is tracked only after every guard has passed.
    TrackerHelper.get().ctrlClicked("live_im_start_live_click");

    // This loading indicator is hidden in checkLivePermissionSuccess, or in the failure branch of
    // checkLivePermission when an active activity is found.
    CommonUtils2.showLoading(activity);
    checkLivePermission(activity, cid, sharedToNotifyCids, uiTemplate, uri, callback, extras);
  }

  // Find the live play object in the conversation's float windows
  static LivePlayObject getLiveSessionObject(Conversation conversation) {
    // A null conversation, or one with no float windows, yields null.
    if (conversation == null) {
      return null;
    }
    List<FloatWindowObject> floatWindows = IMInterface.getInstance().getFloatWindows(conversation);
    if (floatWindows == null || floatWindows.isEmpty()) {
      return null;
    }
    // Returns the first LIVING float window whose extension parses; a window that fails to parse
    // is logged and the loop goes on to the next one.
    for (FloatWindowObject floatWindow : floatWindows) {
      if (floatWindow != null && floatWindow.extension != null
        && floatWindow.type == FloatWindowObject.FloatWindowType.LIVING.type) {
        try {
          return LangConfigHasher.parse(AppContextHolder.get().services.getGson(),
            floatWindow.extension.toString(), LivePlayObject.class);
        } catch (Exception e) {
          LiveLogger.log(StringUtils2.join(
            new String[]{"getLiveSessionObject fromJson failed, error=", e.getMessage()}));
        }
      }
    }
    return null;
  }

  /**
   * Requests permission with no uuid and unifyLiveType 2. On success, the extras are attached to
   * the result and, if the encode-config switch is on, the cloud config is loaded first; a load
   * failure passes null, so the flow continues either way. Both branches on the restore-dialog
   * switch end in the same calls.
   */
  static void checkLivePermission(final Activity activity,
                                  final String cid, final ArrayList<String> sharedToNotifyCids,
                                  final String uiTemplate, final String uri,
                                  final Callback<Boolean> callback, final Bundle extras) {
    checkLivePermissionRpc(null, 2, cid, extras, new Callback<LivePermissionResult>() {
      @Override
      public void onSuccess(final LivePermissionResult permission) {
        if (ConfigManager2.isRestoreDialogEnabled()) {
          if (permission != null) {
            // The extras travel on the result so that buildIntentRewriter can merge them into the
            // launch intent.
            permission.extras = extras;
          }
          if (ConfigManager2.isEncodeConfigEnabled()) {
            final String sKey = "resolution_list_encode_config_android";
            CloudConfigLoader.load(sKey, "sp_key_live_cloud_config",
              new Callback<LiveCloudEncodeConfig>() {
                @Override
                public void onSuccess(LiveCloudEncodeConfig data) {
                  checkLivePermissionSuccess(activity, permission, cid, sharedToNotifyCids,
                    uiTemplate, uri, data, callback);
                }

                @Override
                public void onException(String code, String reason) {
                  // A failed config load still proceeds, just without an encode config in the
                  // intent.
                  checkLivePermissionSuccess(activity, permission, cid, sharedToNotifyCids,
                    uiTemplate, uri, null, callback);
                }

                @Override
                public void onProgress(LiveCloudEncodeConfig param, int progress) {
                }
              });
          } else {
            checkLivePermissionSuccess(activity, permission, cid, sharedToNotifyCids, uiTemplate,
              uri, null, callback);
          }
          return;
        }

        if (permission != null) {
          permission.extras = extras;
        }
        if (ConfigManager2.isEncodeConfigEnabled()) {
          final String sKey = "resolution_list_encode_config_android";
          CloudConfigLoader.load(sKey, "sp_key_live_cloud_config",
            new Callback<LiveCloudEncodeConfig>() {
              @Override
              public void onSuccess(LiveCloudEncodeConfig data) {
                checkLivePermissionSuccess(activity, permission, cid, sharedToNotifyCids,
                  uiTemplate, uri, data, callback);
              }

              @Override
              public void onException(String code, String reason) {
                checkLivePermissionSuccess(activity, permission, cid, sharedToNotifyCids,
                  uiTemplate, uri, null, callback);
              }

              @Override
              public void onProgress(LiveCloudEncodeConfig param, int progress) {
              }
            });
          return;
        }

        checkLivePermissionSuccess(
          activity, permission, cid, sharedToNotifyCids, uiTemplate, uri, null, callback);
      }

      // Picks an active activity: the passed one, or else the current one. If neither is active,
      // nothing is shown and the loading indicator is left as it is. Code "1005" gets a group
      // guide dialog with a details button; other codes show the server reason. The callback's
      // onException is forwarded in every case.
      @Override
      public void onException(String code, String reason) {
        LiveLogger.log("StartLiveUtils-checkLivePermission onException: code = ", code,
          "; reason = ", reason);
        Activity realActivity = activity;
        boolean isActive = ActivityChecker.isActive(realActivity);
        if (!isActive) {
          realActivity = CommonUtils2.getCurrentActivity();
          isActive = ActivityChecker.isActive(realActivity);
        }
        if (!isActive) {
          LiveLogger.log("StartLiveUtils-checkLivePermissionException: activity inActive");
        } else {
          CommonUtils2.hideLoading(realActivity);
          LiveLogger.log(StringUtils2.join(
            new String[]{"Failed checkLivePermission, code=", code, ", reason=", reason}));
          if (TextUtils.equals("1005", code)) {
            if (ActivityChecker.isActive(realActivity)) {
              LiveLogger.log("GuideHelper.showNormalGroupDialog");
              CustomDialogV3 groupDialog = new CustomDialogV3(realActivity);
              groupDialog.setIconResource(AppResources.drawable.live_permission_normal_group);
              groupDialog.setTitle(AppResources.string.dt_lv_group_not_inner_alertt_title);
              groupDialog.setMessage(AppResources.string.dt_lv_group_not_inner_alert_desc);
              groupDialog.setLeftButton(AppResources.string.dt_common_i_know,
                new GroupGuideDismissListener(groupDialog));
              groupDialog.setRightButton(AppResources.string.dt_lv_view_details,
                new GroupGuideDetailsListener(groupDialog, realActivity));
              groupDialog.show();
            }
          } else if (ActivityChecker.isActive(realActivity)) {
            // With no reason text there is nothing to put in a dialog, so the generic error
            // display takes the code instead.
            if (TextUtils.isEmpty(reason)) {
              ActivityChecker.showError(code, reason);
            } else if (FeatureToggle.isEnabled("enable_optimize_dialog_v2_android")) {
              ConfirmDialog.Builder builder = new ConfirmDialog.Builder(realActivity);
              builder.optimizedStyle = true;
              builder.message = reason;
              builder.setPositiveButton(AppResources.string.dt_common_i_know, null).create().show();
            } else {
              new DDAppCompatAlertDialog.Builder(realActivity)
                .setMessage(reason)
                .setPositiveButton(AppResources.string.dt_common_i_know, null)
                .show();
            }
          }
        }
        if (callback != null) {
          callback.onException(code, reason);
        }
      }

      @Override
      public void onProgress(LivePermissionResult livePermissionResult, int progress) {
        // Progress is forwarded with a null value, since the caller's callback carries a Boolean,
        // not a permission result.
        if (callback != null) {
          callback.onProgress(null, progress);
        }
      }
    });
  }

  @SneakyThrows
  public static void checkLivePermissionRpc(final String uuid, final int unifyLiveType,
                                            final String cid, final Bundle extras,
                                            final Callback<LivePermissionResult> callback) {
    CheckLivePermissionReq req = new CheckLivePermissionReq();
    req.uuid = uuid;
    req.cid = cid;
    req.model = Build.getMODEL();
    req.unifyLiveType = unifyLiveType;
    if (ConfigManager2.isMobileSystemInfoEnabled()) {
      req.mobileSystemInfo = ShareHelper.getMobileSystemInfo();
    }
    // The owner org id is read only when the switch is on and the extras exist; an empty value
    // leaves it unset, and 0L is passed as the parse fallback.
    if (ConfigManager2.isOwnerOrgEnabled() && extras != null) {
      String sValue = extras.getString("ownerOrgId");
      if (!TextUtils.isEmpty(sValue)) {
        req.ownerOrgId = NumberParser.parseLong(sValue, 0L);
      }
    }

    LiveLogger.log("StartLiveUtils-checkLivePermissionRpc: cid = ", cid,
      "; model = ", Build.getMODEL(),
      "; unifyLiveType = ", req.unifyLiveType,
      "; ownerOrgId = ", req.ownerOrgId, "; ",
      req.mobileSystemInfo != null ? req.mobileSystemInfo.toString() : null);

    LiveRpcClient.checkLivePermission(req, callback);
  }

  /**
   * permission must not be null, because guides is read from it without a check. The activity
   * state is checked once at the start; later branches choose between the activity and the app
   * context from that result.
   */
  static void checkLivePermissionSuccess(
    final Activity activity, LivePermissionResult permission,
    final String cid, final ArrayList<String> sharedToNotifyCids,
    final String uiTemplate, final String uri, final LiveCloudEncodeConfig encodeConfig,
    final Callback<Boolean> callback) {
    LiveLogger.log("StartLiveUtils-checkLivePermissionSuccess");

    // Stays false on every path that opens no screen, which drives the final onSuccess(false)
    // report.
    boolean isSuccess = false;

    CommonUtils2.hideLoading(activity);

    Activity realActivity = activity;
    // True when the passed activity is no longer active; navigation below then uses
    // Doraemon.getContext() instead of the activity.
    boolean isActivityFinish = true;
    if (ActivityChecker.isActive(realActivity)) {
      isActivityFinish = false;
    } else {
      LiveLogger.log("StartLiveUtils-checkLivePermissionSuccess: exception activity");
    }

    // These resets run before the branch below, so they happen even when guides are shown and
    // nothing starts.
    LiveStateHolder.instance.get().setStarting(false);

    ReplayManager.instance.get().clear();

    // Any guides at all mean the user lacks permission: the guides are shown, and the callback
    // gets onException with an empty code and the no-permission message.
    if (permission.guides != null && !permission.guides.isEmpty()) {
      List<PermissionGuide> guides = permission.guides;
      // The labeled block lets any break skip the rest of the dialog work while still reaching the
      // callback report below it.
      showGuide:
      {
        if (!ActivityChecker.isActive(realActivity)) {
          realActivity = CommonUtils2.getCurrentActivity();
          if (!ActivityChecker.isActive(realActivity)) {
            LiveLogger.log("GuideHelper-showGuide: activity inActive");
            break showGuide;
          }
        }
        if (guides != null && !guides.isEmpty()) {
          // Several guides go into one GuideDialog list; exactly one guide gets a CustomDialogV3
          // built for its type.
          if (guides.size() > 1) {
            LiveLogger.log("GuideHelper.GuideDialog");
            GuideDialog guideDialog = new GuideDialog(realActivity);
            guideDialog.guides = guides;
            if (guideDialog.adapter != null) {
              guideDialog.adapter.notifyDataSetChanged();
            }
            guideDialog.show();
          } else if (guides.size() == 1) {
            PermissionGuide guide = guides.get(0);
            if (ActivityChecker.isActive(realActivity) && guide != null) {
              LiveLogger.log(StringUtils2.join(
                new String[]{"GuideHelper.showSingleDialog, type=", String.valueOf(guide.type)}));
              // The left button defaults to "do later", and only type 1 replaces it. Types 1, 2
              // and 3 choose an icon, title and message; any other type is logged and no dialog
              // appears. For example, type 2 shows the org-certification icon with a "do later"
              // left button.
              int negativeTextRes = AppResources.string.dt_lv_do_later;
              CustomDialogV3 singleDialog = new CustomDialogV3(realActivity);
              int guideType = guide.type;
              if (guideType == 1) {
                negativeTextRes = AppResources.string.dt_mail_create_team;
                singleDialog.setIconResource(AppResources.drawable.live_permission_create_team);
                singleDialog.setTitle(AppResources.string.dt_lv_create_or_join_team);
                singleDialog.setMessage(AppResources.string.dt_lv_create_or_join_team_message);
              } else if (guideType == 2) {
                singleDialog.setIconResource(AppResources.drawable.live_permission_org_certification);
                singleDialog.setTitle(AppResources.string.dt_lv_auth_org_to_start);
                singleDialog.setMessage(AppResources.string.dt_lv_org_manager_auth_alert_desc);
              } else if (guideType == 3) {
                singleDialog.setIconResource(AppResources.drawable.live_permission_personal_certification);
                singleDialog.setTitle(AppResources.string.dt_lv_realname_alert_title);
                singleDialog.setMessage(AppResources.string.dt_lv_realname_alert_desc);
              } else {
                LiveLogger.log(StringUtils2.join(
                  new String[]{"showGuide, receive wrong type=", String.valueOf(guide.type)}));
                break showGuide;
              }
              singleDialog.setLeftButton(negativeTextRes, new PermissionGuideDismissListener(singleDialog));
              singleDialog.setRightButton(AppResources.string.dt_lv_org_manager_auth_alert_confirm,
                new PermissionGuideStepListener(singleDialog, realActivity, guide));
              singleDialog.show();
            }
          }
        }
      }
      if (callback != null) {
        callback.onException("", ResourceUtil.getString(AppResources.string.dt_common_error_no_permission));
      }
      LiveLogger.log("StartLiveUtils-checkLivePermissionSuccess: no permission");
    } else {
      final LiveInfoObject liveInfo = permission.liveInfo;
      // Without live info or a stream URL, the user goes to the create page; liveInfo can be null
      // here and is passed on as null.
      if (liveInfo == null || TextUtils.isEmpty(liveInfo.inputStreamUrl)) {
        LiveLogger.log("StartLiveUtils-checkLivePermissionSuccess: url is empty, jumpUseActivity = ",
          !isActivityFinish);
        // The app context stands in when the activity is gone, so the page can still open.
        Context createContext = isActivityFinish ? Doraemon.getContext() : activity;
        IntentRewriter rewriter =
          buildIntentRewriter(liveInfo, permission, cid, sharedToNotifyCids, uiTemplate, encodeConfig, uri);
        // When MCS creation is switched on but the device lacks support, only a toast is shown.
        // The callback then reports that nothing started.
        if (ConfigManager2.isMcsCreateLiveEnabled() && !McsSupportChecker.isDeviceSupported()) {
          LiveLogger.log("LiveNavigator-nav2CreateLiveActivity: device not support mcs live");
          ToastUtils2.show(AppResources.string.dt_live_device_not_support_mcs_live);
        } else {
          // The rewriter built above fills the launch intent when navigation runs; the cid and
          // context are passed to LiveNavigator.LiveIntentRewriter with it.
          TrackerHelper.from(createContext).to("https://live.app.example/start.html",
            new LiveNavigator.LiveIntentRewriter(cid, createContext, rewriter));
          isSuccess = true;
        }

        // Only a completed navigation reports true here; the toast path leaves isSuccess false.
        if (callback != null && isSuccess) {
          callback.onSuccess(true);
        }
      } else {
        // An empty deviceId counts as this device: with deviceId "" the check is false and the
        // anchor screen opens directly.
        final boolean startedOnOtherDevice = !TextUtils.isEmpty(liveInfo.deviceId)
          && !TextUtils.equals(WKManager.getDeviceId(activity), liveInfo.deviceId);
        if (startedOnOtherDevice) {
          LiveLogger.log("StartLiveUtils - checkLivePermissionSuccess showLiveFromOtherDeviceDialog");
          // Confirming stops the other device's live and then re-runs checkLivePermission with
          // only the cid and notify list, so the original callback, template, uri and extras are
          // not carried over. Because isSuccess stays false on this branch, the outer callback
          // already gets onSuccess(false) before the user answers.
          final DialogInterface.OnClickListener onClickListener =
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                CommonUtils2.showLoading(activity);
                LiveLogger.log("StartLiveUtils - checkLivePermissionSuccess stopLive");
                stopLive(activity, buildStopLiveReq(cid, liveInfo), new LiveCallback<Object>() {
                  @Override
                  public void onSuccess(Object data) {
                    CommonUtils2.hideLoading(activity);
                    LiveLogger.log("StartLiveUtils - checkLivePermissionSuccess checkLivePermission");
                    checkLivePermission(
                      activity, cid, sharedToNotifyCids, null, null,
                      null, null);
                  }

                  @Override
                  public void onException(String code, String reason) {
                    CommonUtils2.hideLoading(activity);
                  }
                });
              }
            };

          // Only the passed activity is checked here, with no fallback to the current one, so an
          // inactive activity means no dialog.
          if (!ActivityChecker.isActive(activity)) {
            LiveLogger.log("StartLiveUtils-showLiveFromOtherDeviceDialog activity not active");
          } else {
            CommonUtils2.hideLoading(activity);
            if (FeatureToggle.isEnabled("enable_optimize_dialog_v2_android")) {
              ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
              builder.optimizedStyle = true;
              builder
                .setMessage(AppResources.string.dt_lv_started_on_other_device_v2)
                .setNegativeButton(AppResources.string.dt_common_cancel, null)
                .setPositiveButton(AppResources.string.dt_live_create_live_v2, onClickListener)
                .create()
                .show();
            } else {
              new DDAppCompatAlertDialog.Builder(activity)
                .setMessage(AppResources.string.dt_lv_started_on_other_device_v2)
                .setNegativeButton(AppResources.string.dt_common_cancel, null)
                .setPositiveButton(AppResources.string.dt_live_create_live_v2, onClickListener)
                .show();
            }
          }
        } else {
          // MCS is chosen only when the server has not degraded it, link mic is enabled,
          // linkMicType is 1 and the local link-mic switch is on. For example, enableLinkMic true
          // with linkMicType 2 leads to openAnchor.
          boolean isMcsLiveSupported = false;
          if (permission != null) {
            if (permission.degradeMcs) {
              isMcsLiveSupported = false;
              LiveLogger.log("[mcs] canUseMcs degrade");
            } else {
              LiveInfoObject info = permission.liveInfo;
              if (info != null) {
                if (!info.enableLinkMic) {
                  isMcsLiveSupported = false;
                  LiveLogger.log("[mcs] enableLinkMic = false");
                } else {
                  if (info.linkMicType == 1 && ConfigManager2.isLinkMicEnabled()) {
                    isMcsLiveSupported = true;
                  } else {
                    isMcsLiveSupported = false;
                  }
                }
              }
            }
          }

          // Both anchor paths pass a null cid to buildIntentRewriter, so the intent's cid extra is
          // null here, unlike on the create-page path.
          if (isMcsLiveSupported) {
            LiveLogger.log("StartLiveUtils-checkLivePermissionSuccess: nav2AnchorActivity2");
            LiveNavigator.openAnchorV2(
              isActivityFinish ? Doraemon.getContext() : activity, null,
              buildIntentRewriter(liveInfo, permission, null, sharedToNotifyCids, uiTemplate,
                encodeConfig, uri));
          } else {
            LiveLogger.log("StartLiveUtils-checkLivePermissionSuccess: nav2AnchorActivity");
            LiveNavigator.openAnchor(
              isActivityFinish ? Doraemon.getContext() : activity, null,
              buildIntentRewriter(liveInfo, permission, null, sharedToNotifyCids, uiTemplate,
                encodeConfig, uri));
          }
          // The callback is told true before isSuccess is set, and the final false report is
          // skipped.
          if (callback != null) {
            callback.onSuccess(true);
          }
          isSuccess = true;
        }
      }
    }
    // Runs on paths that started nothing, after any onException call above.
    if (callback != null && !isSuccess) {
      callback.onSuccess(isSuccess);
    }
  }

  /**
   * The returned rewriter reads the permission fields when navigation fills the intent, not when
   * the rewriter is built, so permission must be non-null then. The from value is fixed at 2.
   * permission.extras is merged after the fixed keys, so an extras key with the same name replaces
   * the fixed value; the extras key "from"="group" stays separate from "intent_extra_from".
   */
  private static IntentRewriter buildIntentRewriter(
    final LiveInfoObject info, final LivePermissionResult permission, final String cid,
    final ArrayList<String> sharedToNotifyCids, final String uiTemplate,
    final LiveCloudEncodeConfig encodeConfig, final String uri) {
    return new IntentRewriter() {
      @Override
      public Intent onIntentRewrite(Intent intent) {
        intent.putExtra("intent_extra_from", 2);
        intent.putExtra("cid", cid);
        intent.putExtra("intent_key_live_info_object", info);
        intent.putExtra("intent_extra_is_enable_hw_code", permission.enableHwCode);
        intent.putExtra("intent_extra_is_enable_hd", permission.enableHd);
        intent.putExtra("intent_extra_is_enable_hd_beauty", permission.enableHdBeauty);
        intent.putExtra("intent_extra_is_enable_save_live", permission.enableSaveLive);
        intent.putExtra("intent_extra_linkmic_on", permission.linkMicOn);
        intent.putExtra("ui_template", uiTemplate);
        intent.putExtra("uri", uri);
        intent.putExtra("enable_hevc", permission.enableHevc);
        intent.putExtra("intent_extra_commerce_ability", permission.commerceAbility);
        intent.putExtra("intent_extra_start_live_setting", permission.startLiveSetting);
        intent.putStringArrayListExtra(
          "intent_extra_start_live_cids_shared_to", sharedToNotifyCids);
        intent.putExtra("intent_extra_degrade_mcs", permission.degradeMcs);
        // The normal and HD bitrates are added only when the server sent a bitrate object.
        if (permission.bitrate != null) {
          intent.putExtra("intent_extra_live_bitrate", permission.bitrate.normal);
          intent.putExtra("intent_extra_live_bitrate_hd", permission.bitrate.hd);
        }
        intent.putExtra("intent_extra_live_h265_bitrate", permission.h265Bitrate);
        if (permission.extras != null) {
          intent.putExtras(permission.extras);
        }
        // The encode config is absent when it was switched off or failed to load.
        if (encodeConfig != null) {
          intent.putExtra("intent_extra_live_encode_config", encodeConfig);
        }
        // The owner org info is added when either switch is on.
        if (ConfigManager2.enableOrgInfo || ConfigManager2.isOwnerOrgEnabled()) {
          intent.putExtra("intent_extra_live_owner_org_info", permission.ownerOrgInfo);
        }
        return intent;
      }
    };
  }

  /**
   * Reads JSON saved under "unfinished_live_info"; returns null when the value is missing, empty
   * or fails to parse, and a parse failure is also logged.
   */
  public static UnfinishedLiveInfo getLocalUnfinishedLive() {
    UnfinishedLiveInfo unfinishedLiveInfo = null;
    String sUnfinishedLiveInfo = PrefWriter.getString(null, "unfinished_live_info", "");
    if (!TextUtils.isEmpty(sUnfinishedLiveInfo)) {
      try {
        unfinishedLiveInfo = LangConfigHasher.parse(sUnfinishedLiveInfo, UnfinishedLiveInfo.class);
      } catch (Exception e) {
        e.printStackTrace();
        LiveLogger.log("StartLiveUtils, getLocalMyUnfinishedLive error: ", e.getMessage());
      }
    }
    return unfinishedLiveInfo;
  }

  /**
   * Sends one "stop_live" event in the "live_flow" group; stopLive passes 1 with empty code and
   * message on success, and 0 with the server's code and reason on failure.
   */
  public static void reportStopLive(int result, String code, String msg, String reportedLiveUuid, String reportedCid) {
    final String EVENT_CODE = "stop_live";
    final String EVENT_GROUP = "live_flow";

    IHolmesWorker worker = IHolmesWorker.instance.get();
    Map<String, String> args = new HashMap<>();
    args.put("feed_id", reportedLiveUuid);
    args.put("cid", reportedCid);
    args.put("result", String.valueOf(result));
    args.put("error_code", code);
    args.put("error_msg", msg);

    worker.onEvent(EVENT_GROUP, EVENT_CODE, args);
  }

  /**
   * The nickname comes from a synchronous group-nick lookup and stays null when there is none;
   * liveInfo must not be null.
   */
  static StopLiveReqObject buildStopLiveReq(String cid, LiveInfoObject liveInfo) {
    final GroupNickService service = IMEngine.getIMService(GroupNickService.class);
    final GroupNickObject groupNick = service.getGroupNickSync(cid, UserSession.get().getUserId(), true);
    final String nickName = groupNick != null ? groupNick.getGroupNick() : null;

    final StopLiveReqObject stopLiveReqObject = new StopLiveReqObject();
    stopLiveReqObject.cid = cid;
    stopLiveReqObject.liveUuid = liveInfo.liveUuid;
    stopLiveReqObject.nickname = nickName;
    stopLiveReqObject.unifyLiveType = liveInfo.unifyLiveType;
    stopLiveReqObject.liveFromType = liveInfo.liveFromType;
    return stopLiveReqObject;
  }

  /**
   * Unlike buildStopLiveReq, an empty group nick falls back to the user's display name, and the
   * ids come from the play object.
   */
  static StopLiveReqObject buildGroupStopLiveReq(String cid, LivePlayObject livePlayObject) {
    final GroupNickService service = IMEngine.getIMService(GroupNickService.class);
    final GroupNickObject groupNick = service.getGroupNickSync(cid, UserSession.get().getUserId(), true);
    String nickName = groupNick != null ? groupNick.getGroupNick() : null;
    if (TextUtils.isEmpty(nickName)) {
      nickName = UserSession.get().getDisplayName();
    }

    final StopLiveReqObject stopLiveReqObject = new StopLiveReqObject();
    stopLiveReqObject.cid = cid;
    stopLiveReqObject.liveUuid = livePlayObject.uuid;
    stopLiveReqObject.nickname = nickName;
    stopLiveReqObject.unifyLiveType = livePlayObject.unifyLiveType;
    stopLiveReqObject.liveFromType = livePlayObject.liveFromType;
    return stopLiveReqObject;
  }

  /**
   * A null request is logged and dropped without calling the callback. Otherwise the outcome is
   * reported for tracking; success also notifies AnchorManager and failure also shows the error,
   * before the optional callback is called, with null data on success.
   */
  static void stopLive(Activity activity, StopLiveReqObject stopLiveReqObject, final Callback callback) {
    if (stopLiveReqObject == null) {
      LiveLogger.log("StartLiveUtils-stopLive stopLiveReqObject null");
      return;
    }

    final String reportedCid = stopLiveReqObject.cid;
    final String reportedLiveUuid = stopLiveReqObject.liveUuid;

    LiveCallback<Object> stopLiveCallback = new LiveCallback<Object>() {
      @Override
      public void onSuccess(Object data) {
        reportStopLive(1, "", "", reportedLiveUuid, reportedCid);
        LiveLogger.log("StartLiveUtils-stopLive success");
        AnchorManager.getInstance().onLiveStopped();
        if (callback != null) {
          callback.onSuccess(null);
        }
      }

      @Override
      public void onException(String code, String reason) {
        reportStopLive(0, code, reason, reportedLiveUuid, reportedCid);
        LiveLogger.log("StartLiveUtils-stopLive failed, code=", code, ", reason=", reason);
        ActivityChecker.showError(code, reason);
        if (callback != null) {
          callback.onException(code, reason);
        }
      }
    };
    LiveRpcClient.stopLive(stopLiveReqObject,
      CallbackBinder.bind(stopLiveCallback, Callback.class, activity));
  }

  /**
   * Does nothing when the activity is inactive or there is no play object. With the restore switch
   * on, it steps aside while the cold-start restore sheet is showing. Stop ends the live with a
   * group stop request and hides the loading either way; Continue shows the loading and re-runs
   * checkLivePermission with only the cid.
   */
  static void showLiveUnfinishedDialog(final Activity activity, final String cid,
                                       final LivePlayObject livePlayObject) {
    if (!ActivityChecker.isActive(activity) || livePlayObject == null) {
      return;
    }

    if (ConfigManager2.isRestoreDialogEnabled()) {
      if (liveRestoreDialogShowing) {
        LiveLogger.log("StartLiveUtils-showLiveUnfinishedDialog: isLiveRestoreDialogShowing=true");
        return;
      }
      groupUnfinishedDialogShown = true;
    }

    if (FeatureToggle.isEnabled("enable_optimize_dialog_v2_android")) {
      ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
      builder.optimizedStyle = true;
      ConfirmDialog.Builder dialogBuilder = builder
        .setMessage(AppResources.string.dt_live_recover_live_alert_title)
        .setNegativeButton(AppResources.string.dt_lv_stop_live, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            CommonUtils2.showLoading(activity);
            LiveLogger.log("StartLiveUtils-stopLive: negativeButton click");
            stopLive(activity, buildGroupStopLiveReq(cid, livePlayObject), new LiveCallback<Object>() {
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
        })
        .setPositiveButton(AppResources.string.dt_live_continue_live, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            CommonUtils2.showLoading(activity);
            checkLivePermission(activity, cid, null, null, null, null, null);
          }
        });
      // Back and outside touches are both disabled, so the user must pick stop or continue.
      dialogBuilder.cancelable = false;
      dialogBuilder.canceledOnTouchOutside = false;
      dialogBuilder.create().show();
    } else {
      // This is the same dialog and behaviour in the older style, made non-cancelable through the
      // builder and the dialog.
      final AlertDialog liveUnfinishedDialog = new DDAppCompatAlertDialog.Builder(activity)
        .setCancelable(false)
        .setMessage(AppResources.string.dt_live_recover_live_alert_title)
        .setNegativeButton(AppResources.string.dt_lv_stop_live, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            CommonUtils2.showLoading(activity);
            LiveLogger.log("StartLiveUtils-stopLive: negativeButton click");
            stopLive(activity, buildGroupStopLiveReq(cid, livePlayObject), new LiveCallback<Object>() {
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
        })
        .setPositiveButton(AppResources.string.dt_live_continue_live, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            CommonUtils2.showLoading(activity);
            checkLivePermission(activity, cid, null, null, null, null, null);
          }
        }).create();
      liveUnfinishedDialog.setCanceledOnTouchOutside(false);
      liveUnfinishedDialog.show();
    }
  }

}
