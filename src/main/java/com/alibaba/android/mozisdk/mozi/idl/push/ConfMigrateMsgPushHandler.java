/*
 * Handles room migration pushes of push type 9: each non-null push is logged with its migrate
 * type, execution delay and conference id, then forwarded as a ConfMigrateRoomPushEvent through
 * the ConfPushEventDispatcher singleton.
 */
package com.alibaba.android.mozisdk.mozi.idl.push;

import com.alibaba.android.mozisdk.mozi.idl.models.MoziMigrateRoomPushModel;

import java.util.List;

import unnamed.hkx;
import unnamed.hlr;
import unnamed.hlv;

public class ConfMigrateMsgPushHandler extends ConfPushTypeHandler<MoziMigrateRoomPushModel> {

    private static final String TAG = "ConfMigrateMsgPushHandler";

    public ConfMigrateMsgPushHandler() {
        super(9, MoziMigrateRoomPushModel.class);
    }

    @Override
    public void onReceived(final List<MoziMigrateRoomPushModel> syncData, long syncAck) {
        // When hkx.a reports true for the list, the method returns before logging anything.
        if (hkx.a(syncData)) {
            return;
        }

        for (MoziMigrateRoomPushModel pushModel : syncData) {
            if (pushModel != null) {
                hlv.a(TAG,
                        hlr.a("receive migrate msg push, type = ",
                                String.valueOf(pushModel.migrateType),
                                ", execDelay = ",
                                String.valueOf(pushModel.execDelayTimeMillis),
                                ", confId = ",
                                pushModel.conferenceId));

                ConfPushEvent.ConfMigrateRoomPushEvent event = new ConfPushEvent.ConfMigrateRoomPushEvent();
                event.confId = pushModel.conferenceId;
                // The delay is copied unchanged in milliseconds, and acting on it is left to
                // whoever receives the event.
                event.type = pushModel.migrateType;
                event.execDelay = pushModel.execDelayTimeMillis;
                ConfPushEventDispatcher.getInstance().dispatchPushEvent(event);
            }
        }
    }
}
