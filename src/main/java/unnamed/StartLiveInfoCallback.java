/*
 * Handles the reply to a start-live info request, always switching to the UI thread first. On
 * success it opens the reply's jump URL in the live web page when starting is not allowed and a
 * URL is given; otherwise it begins the guarded start flow through StartLiveUtils.startLive with
 * the stored bundle. On failure, codes strictly between 19000 and 20000 are only shown as an
 * error, and every other code still starts the live. If the stored activity is inactive, the
 * current activity is used, and the reply is dropped with a log line when neither is active.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.live.rpc.model.calendar.GetStartLiveInfoRspModel;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;

public final class StartLiveInfoCallback implements Callback<GetStartLiveInfoRspModel> {
  final Activity activity;
  final Bundle bundle;

  public StartLiveInfoCallback(Activity activity, Bundle bundle) {
    this.activity = activity;
    this.bundle = bundle;
  }

  @Override
  public void onProgress(GetStartLiveInfoRspModel model, int progress) {
  }

  @Override
  public void onSuccess(GetStartLiveInfoRspModel model) {
    CallbackUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // A missing or unreadable flag counts as false, so the URL check below decides between the
        // web page and a normal start.
        boolean canStartLive = NumberUtils.toBoolean(model.canStartLive, false);
        String jumpUrl = model.jumpUrl;
        Activity realActivity = activity;
        if (!ActivityChecker.isActive(realActivity)) {
          realActivity = CommonUtils2.getCurrentActivity();
          if (!ActivityChecker.isActive(realActivity)) {
            LiveLogger.log("StartLiveUtils-getStartLiveInfo: activity inActive");
            return;
          }
        }

        // A refusal with an empty jump URL falls through to startLive, whose own permission check
        // then decides what the user sees.
        if (!canStartLive && !TextUtils.isEmpty(jumpUrl)) {
          Bundle bundle = new Bundle();
          bundle.putString("url", jumpUrl);
          LiveWebNavigator.open(realActivity, bundle);
          return;
        }

        StartLiveUtils.startLive(realActivity, bundle);
      }
    });
  }

  @Override
  public void onException(final String code, final String reason) {
    LiveLogger.log("StartLiveUtils-getStartLiveInfo onException: code = ", code, "; reason = ", reason);
    CallbackUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // A code that fails to parse stays 0, which lies outside 19000–20000, so it takes the
        // start-live path; for example, "19005" only shows an error, while "abc" starts the live.
        int codeInt = 0;
        try {
          codeInt = Integer.parseInt(code);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (!(codeInt > 19000 && codeInt < 20000)) {
          Activity realActivity = activity;
          if (!ActivityChecker.isActive(realActivity)) {
            realActivity = CommonUtils2.getCurrentActivity();
            if (!ActivityChecker.isActive(realActivity)) {
              LiveLogger.log("StartLiveUtils-getStartLiveInfo，onException: activity inActive");
              return;
            }
          }
          StartLiveUtils.startLive(realActivity, bundle);
        } else {
          ActivityChecker.showError(code, reason);
        }
      }
    });
  }
}
