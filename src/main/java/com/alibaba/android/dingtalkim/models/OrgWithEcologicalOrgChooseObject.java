package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.models.idl.OrgWithEcologicalOrgChooseModel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * An organization that a group may be created for, with the organizations of its ecosystem. It
 * converts from and to its IDL model by their common field names.
 */
public class OrgWithEcologicalOrgChooseObject extends EcologicalOrgChooseObject {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "ecologicalOrgChooseModels")
    public List<EcologicalOrgChooseObject> ecologicalOrgChooseObjects;

    public static List<OrgWithEcologicalOrgChooseObject> fromIdlList(List<OrgWithEcologicalOrgChooseModel> models) {
        return models == null ? null
                : JSON.parseArray(JSON.toJSONString(models), OrgWithEcologicalOrgChooseObject.class);
    }

    public static List<OrgWithEcologicalOrgChooseModel> toIdlList(List<OrgWithEcologicalOrgChooseObject> objects) {
        return objects == null ? null
                : JSON.parseArray(JSON.toJSONString(objects), OrgWithEcologicalOrgChooseModel.class);
    }
}
