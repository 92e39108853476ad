package com.alibaba.android.rimet;

import android.app.Application;

import com.alibaba.dingtalk.dingtalkframework.api.PluginFramework;

import unnamed.PluginRegistry;

/**
 * The app's start: creates the app's framework objects and registers the parts that run from
 * launch.
 */
public class LauncherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PluginFramework.getInstance().init(new PluginRegistry());
    }
}
