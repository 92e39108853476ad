package unnamed;

import android.util.Log;

/**
 * The log of one of the app's caches, under the cache's name.
 */
public class CacheLogger {
    private final String tag;

    public CacheLogger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i("Cache/" + tag, message);
    }
}
