/*
 * Handles member status pushes of push type 2. For each push it logs one line per user, then wraps
 * the conference id, user list and change scene in a ConfMemberPushEvent and sends it through the
 * ConfPushEventDispatcher singleton. No conference id check is made here; the id travels inside
 * the event.
 */
package com.alibaba.android.mozisdk.mozi.idl.push;

import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfMemberStatusPushModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfUserModel;
import com.alibaba.android.mozisdk.utils.DDLog;

import java.util.List;

import unnamed.hky;

public class ConfMemberStatusPushHandler extends ConfPushTypeHandler<MoziConfMemberStatusPushModel> {

    public static final String TAG = ConfMemberStatusPushHandler.class.getSimpleName();

    public ConfMemberStatusPushHandler() {
        super(2, MoziConfMemberStatusPushModel.class);
    }

    @Override
    public void onReceived(final List<MoziConfMemberStatusPushModel> syncData, long syncAck) {
        for (MoziConfMemberStatusPushModel pushModel : syncData) {
            // A push without a user list is skipped entirely, so no event is dispatched for it.
            if (pushModel == null || pushModel.userList == null) {
                continue;
            }

            for (MoziConfUserModel userModel : pushModel.userList) {
                if (userModel != null) {
                    DDLog.d(TAG, getStatusPushString(userModel));
                }
            }

            ConfPushEvent.ConfMemberPushEvent event = new ConfPushEvent.ConfMemberPushEvent();
            event.confId = pushModel.conferenceId;
            // The event holds a reference to the same user list, including any null entries that
            // the logging loop skipped.
            event.userModels = pushModel.userList;
            event.changeScene = pushModel.changeScene;

            ConfPushEventDispatcher.getInstance().dispatchPushEvent(event);
        }
    }

    /**
     * Builds one log line such as "receive member status push uid: u1, pid:
     * p1,attend:<state>,cam:1,mic:0,subStatus:2", turning the attend status into a
     * ConfMember.AttendState through hky.b and fromServerState.
     */
    private static String getStatusPushString(MoziConfUserModel userModel) {
        if (userModel == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("receive member status push uid: ").append(userModel.userId)
                .append(", pid: ").append(userModel.participantId)
                .append(",")
                .append("attend:")
                .append(ConfMember.AttendState.fromServerState(hky.b(userModel.attendStatus)))
                .append(",cam:")
                .append(userModel.cameraStatus)
                .append(",mic:")
                .append(userModel.micStatus)
                .append(",subStatus:").append(userModel.subStatus);
        return sb.toString();
    }
}
