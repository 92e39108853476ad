/*
 * Single-organisation branch of OrgChoiceListener. It receives the corp id for the only oid that
 * opened the app and looks up the micro app by corp id and app id. It then fills corpId and
 * homeUrl on the shared H5AppLink before reporting success. An empty corp id or a missing micro
 * app ends with code "2", and service errors are passed through unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.oabase.OAInterface;
import com.alibaba.dingtalk.oabase.models.MicroAPPObject;

final class MicroAppLoadListener implements ApiEventListener {
    final OrgChoiceListener outer;

    MicroAppLoadListener(OrgChoiceListener outer) {
        this.outer = outer;
    }

    @Override
    public void onDataReceived(Object data) {
        String corpId = (String) data;
        // Checked before the lookup so that an unknown oid gives a specific error rather than a
        // failed micro app lookup.
        if (TextUtils.isEmpty(corpId)) {
            outer.callback.onException("2", "getCorpIdByOid() corpId is null");
            return;
        }
        MicroAPPObject microAPPObject = OAInterface.getInstance()
                .getMicroAppByAppId(corpId, outer.appId);
        if (microAPPObject != null) {
            String homeUrl = AppLinkHandler.buildHomeUrl(microAPPObject.homepage, outer.appLinkResult.getPath());
            TraceLog.log("mini_task", "AppLink",
                    new Object[]{"open appLink corpId=", corpId, " appId=", outer.appId, " homeUrl=", homeUrl});
            outer.h5AppResult.corpId = corpId;
            outer.h5AppResult.homeUrl = homeUrl;
            outer.callback.onSuccess(outer.h5AppResult);
        } else {
            outer.callback.onException("2", "getMicroAppByAppId() microAPPObject is null");
        }
    }

    @Override
    public void onException(String errorCode, String errorMessage) {
        outer.callback.onException(errorCode, errorMessage);
    }

    @Override
    public void onProgress(Object object, int progress) {

    }
}
