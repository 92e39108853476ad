package com.alibaba.android.dingtalkim.models.idl.service;

import com.alibaba.android.dingtalkim.models.idl.GroupCreateAndAddCheckRequestModel;
import com.alibaba.android.dingtalkim.models.idl.GroupCreateAndAddCheckResultModel;
import com.alibaba.android.dingtalkim.models.idl.OuterGroupAddMembersCheckResultModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

import java.util.List;

/**
 * The IM backend's group calls.
 */
@AppName("DD")
public interface IMIService extends SClient {
    /** Adds the signed-in user to the group that a member (inviterId) shows on its card. */
    void addGroupMemberBySearch(String cid, Long inviterId, RequestHandler<Void> handler);

    /** Asks the owner of the group to let the signed-in user in. */
    void applyJoinGroup(String cid, Long inviterId, Integer origin, String reason, RequestHandler<Void> handler);

    /** Which of the members a group may not take in as they are: outsiders who refuse outer groups, users who confirm first. */
    void groupCreateAndAddCheck(GroupCreateAndAddCheckRequestModel request,
            RequestHandler<GroupCreateAndAddCheckResultModel> handler);

    /** Which of the members may not join the outer group cid. */
    void preAddMemberSafeCheck(String cid, List<Long> members, RequestHandler<OuterGroupAddMembersCheckResultModel> handler);
}
