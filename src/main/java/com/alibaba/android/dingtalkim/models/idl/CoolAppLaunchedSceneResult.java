/*
 * Groups three decoded lists for a launched scene: app info entries, protocol entries and
 * authorized scopes, each matched to its FieldId in decode.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class CoolAppLaunchedSceneResult implements Marshal {
    @FieldId(1)
    public List<CoolAppSceneLaunchedAppInfoModel> coolAppInfoList;
    @FieldId(2)
    public List<ProtocolModel> protocolModelList;
    @FieldId(3)
    public List<AppAuthScopeVO> authorizedScopeList;

    @Override
    public final void decode(int fieldId, Object obj) {
        // These List casts are unchecked, so element types are not verified here. A wrong element
        // type surfaces only when an element is read.
        switch (fieldId) {
            case 1:
                coolAppInfoList = (List<CoolAppSceneLaunchedAppInfoModel>) obj;
                break;
            case 2:
                protocolModelList = (List<ProtocolModel>) obj;
                break;
            case 3:
                authorizedScopeList = (List<AppAuthScopeVO>) obj;
                break;
            default:
                break;
        }
    }
}
