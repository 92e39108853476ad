/*
 * Runs a dismiss callback when one chosen Activity is destroyed, by listening to the application's
 * activity lifecycle events. register drops any earlier registration first, so one instance
 * watches at most one Activity, and it subscribes only when both the Activity and the callback are
 * non-null. After the callback runs, the instance unsubscribes and clears both references.
 */
package com.alibaba.android.calendarui.widget.monthview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.CalendarSdk;

public final class DDDismissRequestContextLifeCycle implements Application.ActivityLifecycleCallbacks {
    private Activity activity = null;
    private OnDismissImmeRequest dismissRequest = null;
    private boolean isPending = false;

    public interface OnDismissImmeRequest {
        /**
         * 请求立刻 dismiss
         */
        void onDismissRequest();
    }

    /**
     * Each call replaces the previous Activity and callback.
     */
    public final void register(Activity activity, OnDismissImmeRequest onDismissRequest) {
        unregister();

        this.activity = activity;
        this.dismissRequest = onDismissRequest;
        if (null != this.activity && null != this.dismissRequest) {
            CalendarSdk.application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Removes the subscription and clears both references.
     */
    public final void unregister() {
        CalendarSdk.application.unregisterActivityLifecycleCallbacks(this);
        this.dismissRequest = null;
        this.activity = null;
    }

    /**
     * Only destruction is acted on; the other lifecycle events are ignored.
     */
    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity destoryActivity) {
        // Compares by identity, so only the registered Activity triggers the callback.
        if (this.activity == destoryActivity) {
            try {
                if (null != this.dismissRequest) {
                    this.dismissRequest.onDismissRequest();
                }

                this.unregister();
            } catch (Exception e) {
                // If the callback throws, the exception message is logged and the unregister call
                // is skipped.
                CalendarSdk.getLogger().log("exception occurs when activity destroys and activity = ",
                    null == destoryActivity ? "unknown" : destoryActivity.getClass().getName(),
                    " and exception = ", e.getMessage());
            }
        }
    }
}
