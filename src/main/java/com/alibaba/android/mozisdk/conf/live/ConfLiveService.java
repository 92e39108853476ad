package com.alibaba.android.mozisdk.conf.live;

import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.mozi.idl.models.live.MoziConfLiveStatusChangeModel;

/** The live broadcast of a conference: its status changes reach the session's listener. */
public class ConfLiveService {
    /** The sync object type of the live status pushes. */
    public static final int LIVE_STATUS_OBJECT_TYPE = 101001;

    private final ConfSession mSession;

    public ConfLiveService(ConfSession session) {
        mSession = session;
    }

    public void dispatchLiveStatusChange(MoziConfLiveStatusChangeModel model) {
        ConfSession.Listener listener = mSession.getListener();
        if (listener != null) {
            listener.onLiveStatusChanged(model);
        }
    }
}
