package owt.base.cache;

import org.webrtc.mozi.cache.Cache;

/**
 * Watches one cache: told of each entry added or removed with the count left for its key, and of
 * a clear.
 */
public abstract class OwtCacheObserver {

    protected final Cache<? extends Cache.Entry> cache;

    public OwtCacheObserver(Cache<? extends Cache.Entry> cache) {
        this.cache = cache;
    }

    public abstract void onCacheAdd(String key, Cache.Entry entry, int count);

    public abstract void onCacheRemove(String key, Cache.Entry entry, int count);

    public abstract void onCacheClear();

    /** Makes the observer of the cache of an entry class, or null for none. */
    public interface Factory {
        OwtCacheObserver create(Class cacheClass, Cache cache);
    }
}
