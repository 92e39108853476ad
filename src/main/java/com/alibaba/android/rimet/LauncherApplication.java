package com.alibaba.android.rimet;

import android.app.Application;

import com.alibaba.android.tangle.sdk.impl.ContextInfo;
import com.alibaba.android.tangle.sdk.platform.network.TangleSyncIntake;
import com.alibaba.laiwang.xpn.XpnManager;
import com.alibaba.wukong.sync.SyncService;

/**
 * The app's start: creates the app's framework objects and registers the parts that run from
 * launch.
 */
public class LauncherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        XpnManager.start(this);
        ContextInfo.init(this);
        SyncService.getInstance().registerHandler(new TangleSyncIntake());
    }
}
