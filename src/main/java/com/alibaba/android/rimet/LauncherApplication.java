package com.alibaba.android.rimet;

import android.app.Application;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.androidutils.ToastHookManager;
import com.alibaba.doraemon.image.memory.DoraemonMemTrimRegImpl;
import com.alibaba.doraemon.impl.request.CacheCleaner;

import unnamed.AppContextHolder;

/**
 * The app's start: creates the app's framework objects and registers the parts that run from
 * launch.
 */
public class LauncherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.getInstance().init(this);
        Doraemon.init(this);
        // The LIFECYCLE artifact watches activities and memory from here on.
        Doraemon.getArtifact("LIFECYCLE");
        DoraemonMemTrimRegImpl.getInstance(this);
        ToastHookManager.getInstance().init();
        CacheCleaner.start();
    }
}
