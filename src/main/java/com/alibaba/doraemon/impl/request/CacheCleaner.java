package com.alibaba.doraemon.impl.request;

import android.content.Context;

import com.alibaba.doraemon.Doraemon;

/** Starts the daily cleanup of the external image caches (CacheManager), once per Application. */
public class CacheCleaner {

    private static CacheManager sManager;
    private static Context sContext;

    public static synchronized void start() {
        if (sManager == null || sContext != Doraemon.getContext()) {
            sContext = Doraemon.getContext();
            sManager = new CacheManager();
        }
    }
}
