/*
 * Receives the oids of the organisations that opened the app and picks the corp id for an appType
 * 1 h5_app_open link. No oids fails with code "1"; a single oid is resolved directly through
 * MicroAppLoadListener; several oids lead to a choice dialog. Its final fields hold the callback,
 * app id, results and context that the later listeners read through their outer and dialog
 * references.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.oabase.OAInterface;
import com.alibaba.doraemon.utils.CallbackUtils;
import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.List;

final class OrgChoiceListener implements ApiEventListener {
    final Callback<AppLink> callback;
    final String appId;
    final AppLink appLinkResult;
    final H5AppLink h5AppResult;
    final Context context;

    OrgChoiceListener(Callback<AppLink> callback, String appId, AppLink appLinkResult, H5AppLink h5AppResult, Context context) {
        this.callback = callback;
        this.appId = appId;
        this.appLinkResult = appLinkResult;
        this.h5AppResult = h5AppResult;
        this.context = context;
    }

    @Override
    public void onDataReceived(Object data) {
        //选择组织等
        final List<Long> oidList = (List<Long>) data;
        if (oidList == null || oidList.isEmpty()) {
            TraceLog.log("mini_task", "AppLink", new Object[]{"oidList is null"});
            callback.onException("1", "corpId is null and non-enterprise has opened app");
        } else if (oidList.size() == 1) {
            long oid = NumberUtils.longValue(oidList.get(0), 0L);
            OAInterface.getInstance().getCorpIdByOid(oid, new MicroAppLoadListener(this));
        } else {
            final List<String> orgNameList = new ArrayList<String>();
            final List<Long> namedOidList = new ArrayList<Long>();
            // Organisations whose name cannot be resolved are dropped from both lists together,
            // keeping the names and oids aligned by index for the dialog.
            for (Long oid : oidList) {
                String name = AppLinkHandler.getOrgName(oid);
                if (name != null) {
                    orgNameList.add(name);
                    namedOidList.add(oid);
                }
            }
            // 显示选择对话框
            CallbackUtils.runOnUiThread(new OrgChoiceDialog(this, orgNameList, namedOidList));
        }
    }

    @Override
    public void onException(String errorCode, String errorMessage) {
        callback.onException(errorCode, errorMessage);
    }

    @Override
    public void onProgress(Object object, int progress) {

    }
}
