package com.alibaba.doraemon.lifecycle;

import android.app.Application;

/** The activity callbacks that LifecycleMonitor hands on. */
public interface ActivityLifecycleCallbacksCompat extends Application.ActivityLifecycleCallbacks {
}
