/*
 * Relays the result of a personal org mail config update to an optional ApiEventListener and logs
 * both outcomes. A failure is forwarded as code and message, with the Throwable kept only in the
 * log. Success is reported as the value 1.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

class PersonOrgMailConfigUpdateListener extends LoadCallbackAdapter {

    final ApiEventListener callback;

    PersonOrgMailConfigUpdateListener(ApiEventListener apiEventListener) {
        this.callback = apiEventListener;
    }

    @Override
    public final void onException(String errorCode, String errorMsg, Throwable throwable) {
        AppLogger.log("person update org mail config failed: ", errorCode, errorMsg, throwable);
        if (this.callback != null) {
            this.callback.onException(errorCode, errorMsg);
        }
    }

    @Override
    public final void onLoadSuccess(Object result) {
        AppLogger.log("person update org mail config", "success");
        if (callback != null) {
            callback.onDataReceived(Integer.valueOf(1));
        }
    }
}
