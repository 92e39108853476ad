/*
 * Registers itself with the Application for activity and component callbacks. It derives the
 * foreground state from a count of started activities and weakly remembers the resumed activity.
 * Each activity event is forwarded to the compat callbacks in the order they were registered. When
 * the count goes from 0 to 1, app-state listeners hear foreground before the activity's start is
 * forwarded. When the count returns to 0, they hear background after the stop is forwarded. Memory
 * callbacks go to the memory listeners, and configuration changes are dropped. The lists are
 * copy-on-write, so registering or unregistering during a dispatch is allowed; the loop in
 * progress keeps its old snapshot.
 */
package com.alibaba.doraemon.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The LIFECYCLE artifact: watches the application's activities and memory callbacks and tells
 * its listeners. The app is in the foreground while one of its activities is started.
 */
public class LifecycleMonitor implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private final List<MemStateListener> mMemListeners = new CopyOnWriteArrayList<>();
    private final List<APPStateListener> mAppListeners = new CopyOnWriteArrayList<>();
    private final List<ActivityLifecycleCallbacksCompat> mActivityCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Started minus stopped activities. Example: A starts (0→1, foreground), B starts (1→2), A
     * stops (2→1), B stops (1→0, background).
     */
    private int mStarted;
    /**
     * Weak, so remembering an activity does not keep it alive. It starts empty so that get()
     * returns null before any resume.
     */
    private WeakReference<Activity> mResumed = new WeakReference<>(null);

    public LifecycleMonitor(Application application) {
        attach(application);
    }

    /** Watches this application, whose activities are all stopped so far. */
    public void attach(Application application) {
        // The count starts from zero, so any activity already started before attach is not
        // counted.
        mStarted = 0;
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);
    }

    public void registerMemStateListener(MemStateListener listener) {
        mMemListeners.add(listener);
    }

    public void registerAppStateListener(APPStateListener listener) {
        mAppListeners.add(listener);
    }

    public void unregisterAppStateListener(APPStateListener listener) {
        mAppListeners.remove(listener);
    }

    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksCompat callbacks) {
        mActivityCallbacks.add(callbacks);
    }

    public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacksCompat callbacks) {
        mActivityCallbacks.remove(callbacks);
    }

    /** The activity in front, between its resume and its pause; null when none. */
    public Activity getResumedActivity() {
        return mResumed.get();
    }

    public boolean isForeground() {
        return mStarted > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityLifecycleCallbacksCompat c : mActivityCallbacks) {
            c.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old value, so only the 0→1 transition fires foreground, not
        // later starts.
        if (mStarted++ == 0) {
            for (APPStateListener l : mAppListeners) {
                l.onEnterForeground();
            }
        }
        for (ActivityLifecycleCallbacksCompat c : mActivityCallbacks) {
            c.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mResumed = new WeakReference<>(activity);
        for (ActivityLifecycleCallbacksCompat c : mActivityCallbacks) {
            c.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only if the paused activity is still the remembered one. If B resumed before A's
        // pause arrives, B stays remembered.
        if (mResumed.get() == activity) {
            mResumed.clear();
        }
        for (ActivityLifecycleCallbacksCompat c : mActivityCallbacks) {
            c.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Forwarded before the decrement, so callbacks still see isForeground true while the last
        // activity stops.
        for (ActivityLifecycleCallbacksCompat c : mActivityCallbacks) {
            c.onActivityStopped(activity);
        }
        // The guard keeps the count at zero for a stop with no counted start, such as an activity
        // started before attach.
        if (mStarted > 0 && --mStarted == 0) {
            for (APPStateListener l : mAppListeners) {
                l.onEnterBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityLifecycleCallbacksCompat c : mActivityCallbacks) {
            c.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifecycleCallbacksCompat c : mActivityCallbacks) {
            c.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        for (MemStateListener l : mMemListeners) {
            l.onTrimMemory(level);
        }
    }

    @Override
    public void onLowMemory() {
        for (MemStateListener l : mMemListeners) {
            l.onLowMemory();
        }
    }

    /**
     * No listener type exists for configuration changes, so they are not passed on.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
