package com.alibaba.android.rimet;

import android.app.Application;

import com.alibaba.android.dingtalk.anrcanary.compat.ANRCanaryCompat;
import com.dingtalk.gaea.android.bridge.base.AndroidUtils;

/**
 * The app's start: creates the app's framework objects and registers the parts that run from
 * launch.
 */
public class LauncherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ANRCanaryCompat.init(this);
        ANRCanaryCompat.initWithCallback(this, null, null);
        AndroidUtils.setContext(this);
    }
}
