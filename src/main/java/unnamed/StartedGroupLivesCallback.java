/*
 * Handles the list of group live sessions returned for a conversation and offers to resume the
 * first one this user started from this device. A session qualifies when its play object's anchor
 * equals the current user id and its did equals this device's id; sessions without a play object
 * are skipped. For the first match, the activity must be active and safe for a dialog before
 * StartLiveUtils.showLiveUnfinishedDialog is called, and a failed check ends the scan with no
 * dialog. An empty result only logs, and errors are ignored.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalk.livebase.model.LiveSession;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.WKManager;

import java.util.List;

public final class StartedGroupLivesCallback implements Callback<List<LiveSession>> {
  final Activity activity;
  final String cid;

  public StartedGroupLivesCallback(Activity activity, String cid) {
    this.activity = activity;
    this.cid = cid;
  }

  @Override
  public void onProgress(List<LiveSession> liveSessions, int progress) {
  }

  @Override
  public void onSuccess(List<LiveSession> resultList) {
    if(CollectionUtils3.isEmpty(resultList)){
      LiveLogger.log("showDialogIfLiveUnfinished-getStartedGroupLiveSession: resultList=null ");
      return;
    }

    for (LiveSession liveSession : resultList) {
      LivePlayObject liveSessionObject = liveSession.livePlayObject;
      if (liveSessionObject == null) {
        continue;
      }

      if (liveSessionObject.anchor != UserSession.get().getUserId()
        || !TextUtils.equals(WKManager.getDeviceId(activity), liveSessionObject.did)) {
        continue;
      } // DeviceId相同代表是同个设备

      LiveLogger.log("getStartedGroupLiveSession: did = ", liveSessionObject.did);
      if (!ActivityChecker.isActive(activity)) {
        LiveLogger.log("showDialogIfLiveUnfinished, activity is inactive");
        return;
      }
      if(!ActivityChecker.isSafeForDialog(activity)) {
        LiveLogger.log("showDialogIfLiveUnfinished, isActivitySafeForDialog=false");
        return;
      }

      StartLiveUtils.showLiveUnfinishedDialog(activity, cid, liveSessionObject);
      // Stops after the first qualifying session, so one reply shows at most one dialog.
      break;
    }
  }
  @Override
  public void onException(String code, String reason) {
  }
}
