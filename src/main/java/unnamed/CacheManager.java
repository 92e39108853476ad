package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the media of a media id is held on this device; a null location drops the entry, so the
 * media is looked up anew.
 */
public final class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private final Map<String, String> locations = new HashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void update(String mediaId, String location) {
        if (location == null) {
            locations.remove(mediaId);
        } else {
            locations.put(mediaId, location);
        }
    }
}
