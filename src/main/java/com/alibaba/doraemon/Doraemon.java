package com.alibaba.doraemon;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.doraemon.eventbus.EventButler;
import com.alibaba.doraemon.impl.cache.DiskCache;
import com.alibaba.doraemon.impl.image.ImageMagicianImpl;
import com.alibaba.doraemon.impl.statistics.StatisticsImpl;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;
import com.alibaba.doraemon.navigator.Navigator;

import java.util.HashMap;
import java.util.Map;

/**
 * The framework's entry: holds the application context and hands out its artifacts by name.
 * THREAD gives a new task handle on each call (its group and priority are per caller) and
 * REQUEST a new request; the others are created once.
 */
public class Doraemon {

    public static final int MODE_RELEASE = 0;
    public static final int MODE_DEBUG = 1;

    private static Context sContext;
    private static final Map<String, Object> sArtifacts = new HashMap<>();
    private static IPermissionChecker sPermissionChecker = new IPermissionChecker() {
        @Override
        public int checkSelfPermission(Context context, String permission) {
            return context.checkSelfPermission(permission);
        }
    };

    /** Keeps the application context; a new Application takes over the lifecycle watch. */
    public static synchronized void init(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != sContext) {
            sContext = app;
            LifecycleMonitor lifecycle = (LifecycleMonitor) sArtifacts.get("LIFECYCLE");
            if (lifecycle != null && app instanceof Application) {
                lifecycle.attach((Application) app);
            }
        }
    }

    public static Context getContext() {
        return sContext;
    }

    public static IPermissionChecker getPermissionChecker() {
        return sPermissionChecker;
    }

    public static int getRunningMode() {
        if (sContext != null
                && (sContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return MODE_DEBUG;
        }
        return MODE_RELEASE;
    }

    /** The artifact of that name, or null before init and for names the framework lacks. */
    public static synchronized Object getArtifact(String name) {
        if (sContext == null) {
            return null;
        }
        if ("THREAD".equals(name)) {
            return new com.alibaba.doraemon.threadpool.Thread();
        }
        if ("REQUEST".equals(name)) {
            return new com.alibaba.doraemon.impl.request.RequestImpl();
        }
        Object artifact = sArtifacts.get(name);
        if (artifact == null) {
            artifact = create(name);
            if (artifact != null) {
                sArtifacts.put(name, artifact);
            }
        }
        return artifact;
    }

    private static Object create(String name) {
        switch (name) {
            case "NAVIGATOR":
                return new Navigator();
            case "STATISTICS":
                return new StatisticsImpl();
            case "LIFECYCLE":
                return sContext instanceof Application ? new LifecycleMonitor((Application) sContext) : null;
            case "EVENTBUTLER":
                return new EventButler();
            case "IMAGE":
            case "MAGIC_IMAGE":
                return new ImageMagicianImpl(sContext);
            case "CACHE":
                return new DiskCache(sContext);
            default:
                return null;
        }
    }
}
