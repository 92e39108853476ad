/*
 * Relays an org agent config update result to an optional callback. Failures are logged with their
 * Throwable and forwarded by code and message only. Success is logged and reported as 1. With a
 * null callback, nothing is forwarded.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

// Same behaviour as OrgAgentConfigUpdateListener
class OrgAgentConfigUpdateListenerCopy extends LoadCallbackAdapter {

    final ApiEventListener callback;

    OrgAgentConfigUpdateListenerCopy(ApiEventListener apiEventListener) {
        this.callback = apiEventListener;
    }

    @Override
    public final void onException(String errorCode, String errorMsg, Throwable throwable) {
        AppLogger.log("updateOrgAgentConfig", errorCode, errorMsg, throwable);
        if (this.callback != null) {
            this.callback.onException(errorCode, errorMsg);
        }
    }

    @Override
    public final void onLoadSuccess(Object result) {
        AppLogger.log("updateOrgAgentConfig", "success");
        if (callback != null) {
            callback.onDataReceived(Integer.valueOf(1));
        }
    }
}
