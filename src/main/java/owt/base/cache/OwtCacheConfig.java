package owt.base.cache;

/**
 * How the cache of one entry class is kept: at most maxCacheSize entries per key, each for
 * keepAliveTime ms (0: no expiry).
 */
public class OwtCacheConfig {
    public Class cacheClass;
    public int maxCacheSize;
    public long keepAliveTime;
}
