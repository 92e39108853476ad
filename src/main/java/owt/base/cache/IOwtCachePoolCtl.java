package owt.base.cache;

import java.util.List;

/**
 * Sets up, clears and disposes of the engine's cache pool.
 */
public interface IOwtCachePoolCtl {
    void setup(List<OwtCacheConfig> configList);

    void clear();

    void dispose();
}
