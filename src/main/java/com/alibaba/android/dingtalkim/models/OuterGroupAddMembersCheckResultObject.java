package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.models.idl.OuterGroupAddMembersCheckResultModel;

import java.util.List;

/** The safety check's answer before users join a group with outsiders: who may not join. */
public class OuterGroupAddMembersCheckResultObject {

    public boolean allowCreate;
    public List<Long> blockMembers;

    public static OuterGroupAddMembersCheckResultObject fromIdl(OuterGroupAddMembersCheckResultModel model) {
        if (model == null) {
            return null;
        }
        OuterGroupAddMembersCheckResultObject result = new OuterGroupAddMembersCheckResultObject();
        result.allowCreate = Boolean.TRUE.equals(model.allowCreate);
        result.blockMembers = model.blockMembers;
        return result;
    }
}
