package org.webrtc.mozi.cache;

/**
 * Stand-in for the RTC engine's holder of the cache pool that the app sets up (outside code).
 */
public final class CachePoolProvider {
    private static volatile CachePool pool;

    private CachePoolProvider() {
    }

    public static void setup(CachePool cachePool) {
        pool = cachePool;
    }

    public static CachePool get() {
        return pool;
    }

    public static void dispose() {
        CachePool old = pool;
        pool = null;
        if (old != null) {
            old.clear();
        }
    }
}
