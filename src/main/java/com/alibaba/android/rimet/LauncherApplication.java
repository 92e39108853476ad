package com.alibaba.android.rimet;

import android.app.Application;

import com.alibaba.laiwang.xpn.XpnManager;

/**
 * The app's start: creates the app's framework objects and registers the parts that run from
 * launch.
 */
public class LauncherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        XpnManager.start(this);
    }
}
