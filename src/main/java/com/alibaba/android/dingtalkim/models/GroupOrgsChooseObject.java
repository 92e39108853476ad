/*
 * Carries the orgs a group can be chosen from: a plain list of common org ids and a list of orgs,
 * each with nested ecological orgs. fromIdl and toIdl map these to and from GroupOrgsChooseModel.
 * convertToCommon flattens the two-level tree into one list of CommonOrgChooseObject rows, putting
 * each top-level org directly before its own sub-orgs. Each row records its level, its parent id
 * and whether it is the current org.
 */
package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.models.idl.GroupOrgsChooseModel;
import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.NumberUtils;
import unnamed.OrgUtils;

public class GroupOrgsChooseObject implements Serializable {
    private static final long serialVersionUID = -6711893345121733516L;

    @JSONField(name = "commonOrgIds")
    @Expose
    public List<Long> commonOrgIds;

    @JSONField(name = "orgWithEcologicalOrgChooseObjects")
    @Expose
    public List<OrgWithEcologicalOrgChooseObject> orgWithEcologicalOrgChooseObjects;

    /**
     * A flat row for one org. isTopLevel and parentOrgId keep the tree position: a top-level row
     * has parentOrgId 0, and a sub row holds its outer org's id.
     */
    public static final class CommonOrgChooseObject {
        public long orgId;
        public long parentOrgId;
        public String orgName;
        public String logoMediaId;
        public boolean canChoose;
        public boolean defaultChoose;
        public int type;
        public String cannotChooseReason;
        public String comment;

        /**
         * Both flags are set only by convertToCommon. isCurrentOrg is computed for top-level rows
         * alone and stays false on sub rows.
         */
        public boolean isTopLevel;
        public boolean isCurrentOrg;
    }

    /**
     * Returns null for a null model. The common org id list is assigned by reference, not copied,
     * so the model and this object share one list. The nested orgs go through their list
     * converter.
     */
    public static GroupOrgsChooseObject fromIdl(GroupOrgsChooseModel idlModel) {
        if (idlModel == null) {
            return null;
        }

        GroupOrgsChooseObject obj = new GroupOrgsChooseObject();
        obj.commonOrgIds = idlModel.commonOrgIds;
        obj.orgWithEcologicalOrgChooseObjects = OrgWithEcologicalOrgChooseObject.fromIdlList(idlModel.orgWithEcologicalOrgChooseModels);
        return obj;
    }

    /**
     * Mirrors fromIdl: returns null for null, shares the commonOrgIds list by reference and
     * converts the nested orgs through their list helper.
     */
    public static GroupOrgsChooseModel toIdl(GroupOrgsChooseObject obj) {
        if (obj == null) {
            return null;
        }

        GroupOrgsChooseModel idlModel = new GroupOrgsChooseModel();
        idlModel.commonOrgIds = obj.commonOrgIds;
        idlModel.orgWithEcologicalOrgChooseModels = OrgWithEcologicalOrgChooseObject.toIdlList(obj.orgWithEcologicalOrgChooseObjects);
        return idlModel;
    }

    /**
     * Returns null for a null list and an empty list for an empty one, and skips null entries at
     * both levels. Example: input [A with subs B and C, D] gives rows [A, B, C, D], where B and C
     * carry A's id as parentOrgId, and A and D carry 0.
     */
    public static List<CommonOrgChooseObject> convertToCommon(List<OrgWithEcologicalOrgChooseObject> objs) {
        if (objs == null) {
            return null;
        }

        // Read once before the loop, so every top-level row is compared against the same id.
        long topLevelCurrentOrgId = OrgUtils.getCurrentOrgId();

        List<CommonOrgChooseObject> commonOrgList = new ArrayList<>();
        for (OrgWithEcologicalOrgChooseObject obj : objs) {
            if (obj != null) {
                CommonOrgChooseObject common = new CommonOrgChooseObject();
                common.isTopLevel = true;

                common.orgId = NumberUtils.valueOrDefault(obj.orgId, 0L);
                common.isCurrentOrg = (topLevelCurrentOrgId == common.orgId);
                common.parentOrgId = 0L;
                common.orgName = obj.orgName;
                common.logoMediaId = obj.logoMediaId;
                common.canChoose = NumberUtils.valueOrDefault(obj.canChoose, false);
                common.defaultChoose = NumberUtils.valueOrDefault(obj.defaultChoose, false);
                // A missing type defaults to 3, for top-level and sub rows alike.
                common.type = NumberUtils.valueOrDefault(obj.type, 3);
                common.cannotChooseReason = obj.cannotChooseReason;
                common.comment = obj.comment;
                commonOrgList.add(common);

                List<EcologicalOrgChooseObject> sub = obj.ecologicalOrgChooseObjects;
                if (sub != null) {
                    for (EcologicalOrgChooseObject subObj : sub) {
                        if (subObj != null) {
                            CommonOrgChooseObject subCommon = new CommonOrgChooseObject();
                            subCommon.isTopLevel = false;

                            subCommon.orgId = NumberUtils.valueOrDefault(subObj.orgId, 0L);
                            // The parent id comes from the outer org. If that org has no id, its
                            // sub rows get 0 as parent, the same value a top-level row has.
                            subCommon.parentOrgId = NumberUtils.valueOrDefault(obj.orgId, 0L);
                            subCommon.orgName = subObj.orgName;
                            subCommon.logoMediaId = subObj.logoMediaId;
                            subCommon.canChoose = NumberUtils.valueOrDefault(subObj.canChoose, false);
                            subCommon.defaultChoose = NumberUtils.valueOrDefault(subObj.defaultChoose, false);
                            subCommon.type = NumberUtils.valueOrDefault(subObj.type, 3);
                            subCommon.cannotChooseReason = subObj.cannotChooseReason;
                            subCommon.comment = subObj.comment;
                            commonOrgList.add(subCommon);
                        }
                    }
                }
            }
        }
        return commonOrgList;
    }
}
