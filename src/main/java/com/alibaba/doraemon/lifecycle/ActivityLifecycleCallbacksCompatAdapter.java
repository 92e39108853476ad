/*
 * Implements every activity callback as an empty method. A subclass overrides only the events it
 * needs and can still be registered with LifecycleMonitor, which forwards each activity event to
 * all of its registered callbacks.
 */
package com.alibaba.doraemon.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/** Empty callbacks, for listeners that want only some. */
public class ActivityLifecycleCallbacksCompatAdapter implements ActivityLifecycleCallbacksCompat {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
