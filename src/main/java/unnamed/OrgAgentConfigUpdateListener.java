/*
 * Relays the result of an org agent config update to an optional ApiEventListener. Errors are
 * logged and forwarded with code and message but without the Throwable. Success is logged and
 * reported as the value 1. With a null callback, results are only logged.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

class OrgAgentConfigUpdateListener extends LoadCallbackAdapter {

    final ApiEventListener callback;

    OrgAgentConfigUpdateListener(ApiEventListener apiEventListener) {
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
