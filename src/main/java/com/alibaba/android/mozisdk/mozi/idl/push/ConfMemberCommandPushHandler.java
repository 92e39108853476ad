/*
 * Turns member command pushes of push type 3 into ConfCommand objects and hands them to the
 * current conference session. Items are skipped when they are null, belong to another conference,
 * have a command type that does not map, or lack a commander user.
 */
package com.alibaba.android.mozisdk.mozi.idl.push;

import android.text.TextUtils;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfCommand;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfMemberCommandPushModel;
import com.alibaba.android.mozisdk.utils.DDLog;

import java.util.List;

import unnamed.hfo;
import unnamed.hkx;
import unnamed.hky;

public class ConfMemberCommandPushHandler extends ConfPushTypeHandler<MoziConfMemberCommandPushModel> {

    private static final String TAG = ConfMemberCommandPushHandler.class.getSimpleName();

    public ConfMemberCommandPushHandler() {
        super(3, MoziConfMemberCommandPushModel.class);
    }

    @Override
    public void onReceived(final List<MoziConfMemberCommandPushModel> syncData, long syncAck) {
        // When hkx.a reports true for the list, nothing is processed.
        if (hkx.a(syncData)) {
            return;
        }

        final IConfSession session = ConfEngine.a_2.a().g();
        if (session == null) {
            // no active session, ignore push
            return;
        }

        for (MoziConfMemberCommandPushModel pushModel : syncData) {
            if (pushModel != null && TextUtils.equals(pushModel.conferenceId, session.getConfId())) {
                // A null result from fromServerType marks the push as invalid below, so it is
                // logged and skipped.
                ConfCommand.CommandType commandType = ConfCommand.CommandType.fromServerType(pushModel.commandType);
                if (commandType == null || pushModel.commanderUser == null) {
                    DDLog.b(TAG, "receive invalid push command " + pushModel.commandType);
                    continue;
                }

                ConfCommand command = new ConfCommand(commandType);
                // Fields c, d and e are set from hfo.a of the commander user, the raw command
                // content and hky.b of the media status modify time.
                command.c = hfo.a(pushModel.commanderUser);
                command.d = pushModel.commandContent;
                command.e = hky.b(pushModel.mediaStatusLastModifyTime);
                ConfEngine.a_2.a().g().receiveCommand(command);
            }
        }
    }
}
