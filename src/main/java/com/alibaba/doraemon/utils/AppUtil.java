package com.alibaba.doraemon.utils;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

/** The app's state, as the LIFECYCLE artifact sees it. */
public class AppUtil {

    /** True when none of the app's activities is started. */
    public static boolean isAppBackgroundCompat() {
        LifecycleMonitor monitor = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
        return monitor == null || !monitor.isForeground();
    }
}
