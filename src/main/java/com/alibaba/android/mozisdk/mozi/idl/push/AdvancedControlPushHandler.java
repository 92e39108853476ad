/*
 * Receives sync pushes that carry conference control status changes and passes each change to the
 * AdvancedControlService of the current conference session. onReceived acknowledges the batch
 * first, then hands each item to handlePushModel. handlePushModel looks up the session and checks
 * in turn the model, its control info, its conference id and the service, and it notifies the
 * service only when every check passes.
 */
package com.alibaba.android.mozisdk.mozi.idl.push;

import android.text.TextUtils;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.advancedcontrol.AdvancedControlService;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfControlStatusChangeModel;
import com.alibaba.android.mozisdk.utils.DDLog;
import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncDataHandler;
import com.alibaba.wukong.sync.SyncType;

import java.util.List;

public class AdvancedControlPushHandler extends SyncDataHandler<MoziConfControlStatusChangeModel> {
    public static final String TAG = "AdvancedControlPushHandler";

    private static final int OBJECT_TYPE = 101000;

    public AdvancedControlPushHandler() {
        // Registers for SYNC_B data with "mozi.channel" and OBJECT_TYPE, and decodes the items as
        // MoziConfControlStatusChangeModel.
        super(SyncType.SYNC_B, "mozi.channel", OBJECT_TYPE, MoziConfControlStatusChangeModel.class);
    }

    @Override
    public void onReceived(List<MoziConfControlStatusChangeModel> syncData, SyncAck syncAck) {
        // The ack is sent before any item is handled, so it does not depend on how handling goes.
        if (syncAck != null) {
            syncAck.success();
        }

        if (syncData != null && syncData.size() > 0) {
            for (MoziConfControlStatusChangeModel item : syncData) {
                handlePushModel(item);
            }
        }
    }

    private void handlePushModel(MoziConfControlStatusChangeModel model) {
        IConfSession session = ConfEngine.a_2.a().g();
        // String.valueOf is used because model may still be null here; it logs "null" instead of
        // throwing.
        DDLog.a(TAG, String.valueOf(model));
        if (session == null) {
            DDLog.c(TAG, "handlePushModel failed:session null");
            return;
        }

        if (model == null) {
            DDLog.c(TAG, "handlePushModel failed:model null");
            return;
        }

        if (model.confControlInfoModel == null) {
            DDLog.c(TAG, "handlePushModel failed:confControlInfoModel null");
            return;
        }

        // A push for another conference, such as conferenceId "A" while the session is in "B", is
        // logged and dropped.
        if (!TextUtils.equals(model.conferenceId, session.getConfId())) {
            DDLog.c(TAG, "handlePushModel failed:confId wrong:" + model.conferenceId);
            return;
        }

        AdvancedControlService apiService = session.getAPI(AdvancedControlService.class);
        if (apiService == null) {
            DDLog.c(TAG, "handlePushModel failed:service null:");
            return;
        }

        apiService.notifyChanged(model.confControlInfoModel);
    }
}
