package backend;

import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the backend's IM group service (IMIService): joining a group adds the signed-in
 * user to it in the IM SDK stand-in; applications to groups that only the owner may add to are
 * kept for the owner.
 */
final class IMServer {
    static final String NO_GROUP = "404";

    final List<String> applications = new ArrayList<>();

    Void addGroupMemberBySearch(String cid, Long inviterId) {
        if (!IMEngine.getIMService(ConversationService.class).join(cid)) {
            throw new Backend.RpcError(NO_GROUP, "no such group: " + cid);
        }
        return null;
    }

    Void applyJoinGroup(String cid, Long inviterId, Integer origin, String reason) {
        applications.add(cid);
        return null;
    }
}
