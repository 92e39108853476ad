package com.alibaba.android.dingtalkim.models.idl.service;

import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SClient;

/**
 * The IM backend's group calls.
 */
@AppName("DD")
public interface IMIService extends SClient {
    /** Adds the signed-in user to the group that a member (inviterId) shows on its card. */
    void addGroupMemberBySearch(String cid, Long inviterId, RequestHandler<Void> handler);

    /** Asks the owner of the group to let the signed-in user in. */
    void applyJoinGroup(String cid, Long inviterId, Integer origin, String reason, RequestHandler<Void> handler);
}
