/*
 * Builds one cache pool from a list of per-class configs and installs it as the provider's pool.
 * Each cache class is paired with a cleaner that uses that class's size limit and keep-alive time.
 */
package owt.base.cache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.mozi.cache.CachePool;
import org.webrtc.mozi.cache.CachePoolProvider;

public class OwtCachePoolCtl implements IOwtCachePoolCtl {

    private CachePool cachePool;

    @Override
    public void setup(List<OwtCacheConfig> configList) {
        // A null or empty list installs nothing and leaves any earlier pool in place.
        if (configList == null || configList.isEmpty()) {
            return;
        }
        final Map<Class, OwtCacheConfig> configMap = new HashMap<>();
        for (OwtCacheConfig config : configList) {
            // A later config for the same class replaces an earlier one.
            configMap.put(config.cacheClass, config);
        }
        // For each cache, the pool passes its class and the cache to this lambda to get an
        // observer; a class with no config gets null.
        cachePool = new OwtCachePool(configMap.keySet(), (cacheClass, cache) -> {
            OwtCacheConfig config = configMap.get(cacheClass);
            return config != null ?
                    new OwtCacheCleaner(cache, config.maxCacheSize, config.keepAliveTime) : null;
        });
        CachePoolProvider.setup(cachePool);
    }

    @Override
    public void clear() {
        if (cachePool != null) {
            cachePool.clear();
        }
    }

    @Override
    public void dispose() {
        // This runs even when setup never built a pool.
        CachePoolProvider.dispose();
    }
}
