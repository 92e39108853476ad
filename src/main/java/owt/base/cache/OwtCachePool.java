/*
 * Builds one OwtCache per entry class at construction and serves them by class; the set of classes
 * is fixed afterwards.
 */
package owt.base.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.webrtc.mozi.cache.Cache;
import org.webrtc.mozi.cache.CachePool;

/**
 * One OwtCache for each configured entry class, each with the observer that the factory makes.
 */
public class OwtCachePool implements CachePool {

    private final Map<Class, OwtCache> caches = new HashMap<>();

    @SuppressWarnings("unchecked")
    public OwtCachePool(Set<Class> cacheClasses, OwtCacheObserver.Factory factory) {
        for (Class cacheClass : cacheClasses) {
            caches.put(cacheClass, new OwtCache(cacheClass, factory));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Cache.Entry> Cache<T> getCache(Class<T> entryClass) {
        // An entry class not passed to the constructor gets null.
        return caches.get(entryClass);
    }

    @Override
    public void clear() {
        // Clears each cache in turn; the pool keeps its caches, so getCache still returns them
        // afterwards.
        for (OwtCache cache : caches.values()) {
            cache.clear();
        }
    }
}
