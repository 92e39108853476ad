/*
 * Completes an appType 4 h5_app_open link. It takes the home URL string returned by
 * OAInterface.getAppHomeUrl, merges it with the link path through AppLinkHandler.buildHomeUrl,
 * stores it on the H5AppLink and reports success. Errors are forwarded unchanged and progress is
 * ignored.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.Callback;

final class AppLinkPrepareListener implements ApiEventListener {
    final AppLink appLinkResult;
    final H5AppLink h5AppResult;
    final Callback<AppLink> callback;

    AppLinkPrepareListener(AppLink appLinkResult, H5AppLink h5AppResult, Callback<AppLink> callback) {
        this.appLinkResult = appLinkResult;
        this.h5AppResult = h5AppResult;
        this.callback = callback;
    }

    @Override
    public void onDataReceived(Object data) {
        // The received data is cast to String, so any other payload type would throw
        // ClassCastException here.
        String homeUrl = AppLinkHandler.buildHomeUrl((String) data, appLinkResult.getPath());
        h5AppResult.homeUrl = homeUrl;
        callback.onSuccess(h5AppResult);
    }

    @Override
    public void onException(String errorCode, String errorMessage) {
        callback.onException(errorCode, errorMessage);
    }

    @Override
    public void onProgress(Object object, int progress) {

    }
}
