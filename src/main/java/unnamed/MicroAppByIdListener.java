/*
 * Last step of the multi-organisation flow, reached after the user confirms a choice in
 * OrgChoiceDialog. It receives the corp id for the chosen oid and looks up the micro app with the
 * app id stored on OrgChoiceListener (reached as confirmListener.dialog.outer). It then sets
 * corpId and homeUrl on the shared H5AppLink and reports success. A failed lookup reports code "2"
 * and service errors are passed through. Unlike MicroAppLoadListener, an empty corp id is not
 * rejected first; it goes straight into the lookup.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.oabase.OAInterface;
import com.alibaba.dingtalk.oabase.models.MicroAPPObject;

final class MicroAppByIdListener implements ApiEventListener {
    final OrgChoiceConfirmListener confirmListener;

    MicroAppByIdListener(OrgChoiceConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onDataReceived(Object data) {
        String corpId = (String) data;
        MicroAPPObject microAPPObject = OAInterface.getInstance()
                .getMicroAppByAppId(corpId, confirmListener.dialog.outer.appId);
        if (microAPPObject != null) {
            // The micro app's homepage field is merged with the original link path, so the link's
            // path and query override those of the homepage.
            String homeUrl = AppLinkHandler.buildHomeUrl(microAPPObject.homepage, confirmListener.dialog.outer.appLinkResult.getPath());
            TraceLog.log("mini_task", "AppLink",
                    new Object[]{"open appLink corpId=", corpId, " appId=", confirmListener.dialog.outer.appId, " homeUrl=", homeUrl});
            confirmListener.dialog.outer.h5AppResult.corpId = corpId;
            confirmListener.dialog.outer.h5AppResult.homeUrl = homeUrl;
            confirmListener.dialog.outer.callback.onSuccess(confirmListener.dialog.outer.h5AppResult);
        } else {
            confirmListener.dialog.outer.callback.onException("2", "getMicroAppByAppId() microAPPObject is null");
        }
    }

    @Override
    public void onException(String errorCode, String errorMessage) {
        confirmListener.dialog.outer.callback.onException(errorCode, errorMessage);
    }

    @Override
    public void onProgress(Object object, int progress) {

    }
}
