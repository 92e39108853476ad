package com.alibaba.android.mozisdk.conf.advancedcontrol;

import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfControlInfoModel;

/** The host's advanced controls of a conference: their changes reach the session's listener. */
public class AdvancedControlService {
    private final ConfSession mSession;

    public AdvancedControlService(ConfSession session) {
        mSession = session;
    }

    public void notifyChanged(MoziConfControlInfoModel info) {
        ConfSession.Listener listener = mSession.getListener();
        if (listener != null) {
            listener.onControlStatusChanged(info);
        }
    }
}
