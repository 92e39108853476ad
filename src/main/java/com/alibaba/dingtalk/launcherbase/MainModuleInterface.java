package com.alibaba.dingtalk.launcherbase;

import com.alibaba.android.rimet.biz.home.HomeActivity;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

/**
 * The main module's public calls.
 */
public class MainModuleInterface {

    private static final MainModuleInterface INSTANCE = new MainModuleInterface();

    public static MainModuleInterface getInstance() {
        return INSTANCE;
    }

    /** Whether the home screen is the one in front. */
    public boolean isHomeForeground() {
        return ((LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE")).getResumedActivity() instanceof HomeActivity;
    }
}
