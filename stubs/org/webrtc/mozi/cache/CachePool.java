package org.webrtc.mozi.cache;

/**
 * Stand-in for the RTC engine's cache pool contract (outside code): one cache per entry class.
 */
public interface CachePool {
    <T extends Cache.Entry> Cache<T> getCache(Class<T> entryClass);

    void clear();
}
