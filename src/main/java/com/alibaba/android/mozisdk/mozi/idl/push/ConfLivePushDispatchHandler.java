package com.alibaba.android.mozisdk.mozi.idl.push;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.SessionConfig;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.live.ConfLiveService;
import com.alibaba.android.mozisdk.mozi.idl.models.live.MoziConfLiveStatusChangeModel;
import com.alibaba.android.mozisdk.utils.DDLog;
import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncDataHandler;
import com.alibaba.wukong.sync.SyncType;

import java.util.List;

import unnamed.hlt;

/**
 * 直播状态推送入口;
 *
 * 将推送model分发给当前会议的ConfLiveService
 *
 */
public class ConfLivePushDispatchHandler extends SyncDataHandler<MoziConfLiveStatusChangeModel> {
    public static final String TAG = "ConfLivePushDispatchHandler";

    public ConfLivePushDispatchHandler(int objectType) {
        // The object type is supplied by the caller instead of being fixed in this class.
        super(SyncType.SYNC_B, "mozi.conf.to.live.status", objectType, MoziConfLiveStatusChangeModel.class);
    }

    @Override
    public void onReceived(final List<MoziConfLiveStatusChangeModel> syncData, SyncAck syncAck) {
        if (syncAck != null) {
            syncAck.success();
        }

        IConfSession session = ConfEngine.a_2.a().g();
        // Without a session the loop runs inline; with one, the OPT_LAZY_LOAD_SERVICES_ENABLE
        // property decides whether the loop is wrapped in a Runnable and passed to hlt.b.
        if (session != null && session.getSessionConfig().getProperty(SessionConfig.GrayKey.OPT_LAZY_LOAD_SERVICES_ENABLE)) {

            hlt.b(new Runnable() {
                @Override
                public void run() {
                    // syncData is final so the Runnable can read it, and the Runnable reads the
                    // same list object that onReceived was given.
                    for (MoziConfLiveStatusChangeModel item : syncData) {
                        handlePushModel(item);
                    }
                }
            });
        } else {
            for (MoziConfLiveStatusChangeModel item : syncData) {
                handlePushModel(item);
            }
        }

    }

    /**
     * Re-reads the session when each item is handled, so deferred work uses whichever session
     * exists at that moment.
     */
    private void handlePushModel(MoziConfLiveStatusChangeModel model) {
        IConfSession session = ConfEngine.a_2.a().g();
        if (session != null && model != null) {
            // The conference id is only logged, and any non-null model reaches the live service of
            // the current session.
            DDLog.a(TAG, "dispatchLiveStatusChange confId=" + model.conferenceId +
                    " status=" + model.status);
            ConfLiveService confLiveService =
                    session.getAPI(ConfLiveService.class);
            if (confLiveService != null) {
                confLiveService.dispatchLiveStatusChange(model);
            }
        }
    }
}
