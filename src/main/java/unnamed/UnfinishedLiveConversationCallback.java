/*
 * Conversation-load callback that offers to resume an unfinished live: the dialog opens only when
 * the conversation carries a live object whose anchor is the signed-in user and whose did matches
 * this device's id.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.im.Conversation;

/**
 * After the conversation loads, shows the unfinished dialog only if its live float window belongs
 * to the current user on this device.
 */
public final class UnfinishedLiveConversationCallback implements Callback<Conversation> {
  /**
   * Used both to read the device id and as the host of the dialog.
   */
  final Activity activity;
  final String cid;

  public UnfinishedLiveConversationCallback(Activity activity, String cid) {
    this.activity = activity;
    this.cid = cid;
  }

  @Override
  public void onProgress(Conversation conversation, int progress) {
  }

  @Override
  public void onSuccess(Conversation conversation) {
    final LivePlayObject livePlayObject = StartLiveUtils.getLiveSessionObject(conversation);
    if (livePlayObject == null) {
      return;
    }

    // TextUtils.equals is true for two nulls, so a missing device id and a missing did still pass
    // this check.
    if (livePlayObject.anchor != UserSession.get().getUserId()
      || !TextUtils.equals(WKManager.getDeviceId(activity), livePlayObject.did)) {
      return;
    } // DeviceId相同代表是同个设备

    LiveLogger.log("StartLiveUtils-showLiveUnfinishedDialog: did = ", livePlayObject.did);
    StartLiveUtils.showLiveUnfinishedDialog(activity, cid, livePlayObject);
  }

  @Override
  public void onException(String code, String reason) {
    // A failed load is only logged; no dialog shows and nothing is retried.
    LiveLogger.log(StringUtils2.join(new String[]{"getConversation failed, code=", code, ", reason=", reason}));
  }
}
