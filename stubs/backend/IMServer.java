package backend;

import com.alibaba.android.dingtalkim.models.idl.GroupCreateAndAddCheckRequestModel;
import com.alibaba.android.dingtalkim.models.idl.GroupCreateAndAddCheckResultModel;
import com.alibaba.android.dingtalkim.models.idl.OuterGroupAddMembersCheckResultModel;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the backend's IM group service (IMIService): joining a group adds the signed-in
 * user to it in the IM SDK stand-in; applications to groups that only the owner may add to are
 * kept for the owner. The checks before members join read each user's settings from the extensions
 * of the user's single chat in the IM stand-in: "blockExternalGroup" (joins no group with
 * outsiders) and "joinConfirm" (confirms an invitation first).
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

    GroupCreateAndAddCheckResultModel groupCreateAndAddCheck(GroupCreateAndAddCheckRequestModel request) {
        GroupCreateAndAddCheckResultModel result = new GroupCreateAndAddCheckResultModel();
        result.blockForExternalGroup = Boolean.TRUE.equals(request.isExternalGroup)
                ? usersWith(request.members, "blockExternalGroup") : new ArrayList<Long>();
        result.blockForUserConfirm = usersWith(request.members, "joinConfirm");
        result.allowCreate = result.blockForExternalGroup.isEmpty() && result.blockForUserConfirm.isEmpty();
        return result;
    }

    OuterGroupAddMembersCheckResultModel preAddMemberSafeCheck(String cid, List<Long> members) {
        OuterGroupAddMembersCheckResultModel result = new OuterGroupAddMembersCheckResultModel();
        result.blockMembers = usersWith(members, "blockExternalGroup");
        result.allowCreate = result.blockMembers.isEmpty();
        return result;
    }

    private static List<Long> usersWith(List<Long> uids, String setting) {
        List<Long> found = new ArrayList<>();
        long me = Long.getLong("app.uid", 0L);
        for (Long uid : uids) {
            Conversation[] chat = new Conversation[1];
            IMEngine.getIMService(ConversationService.class).getConversation(new Callback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    chat[0] = conversation;
                }

                @Override
                public void onException(String code, String reason) {
                }

                @Override
                public void onProgress(Conversation data, int progress) {
                }
            }, Math.min(me, uid) + ":" + Math.max(me, uid));
            if (chat[0] != null && "true".equals(chat[0].extension(setting))) {
                found.add(uid);
            }
        }
        return found;
    }
}
