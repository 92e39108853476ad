package com.alibaba.doraemon.impl.request;

/** Starts the daily cleanup of the external image caches (CacheManager) once. */
public class CacheCleaner {

    private static CacheManager sManager;

    public static synchronized void start() {
        if (sManager == null) {
            sManager = new CacheManager();
        }
    }
}
