/*
 * Watches one cache through a main-thread handler, records the last size reported for each key,
 * and shrinks the cache with delayed messages. When a key grows past maxCacheSize, a trim is
 * scheduled 500 ms later. With a positive keepAliveTimeout, each added entry also gets an eviction
 * scheduled after that timeout. Both actions check the recorded size again when they fire.
 */
package owt.base.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.mozi.cache.Cache;

import owt.base.log.OwtLog;
import owt.base.utils.ConvertUtil;

public class OwtCacheCleaner extends OwtCacheObserver implements Handler.Callback {

    private static final String TAG = "OwtCacheCleaner";
    private static final String KEY_CACHE = "cache_key";
    private static final int MSG_TRIM = 1;
    private static final int MSG_EVICT = 2;

    private final Handler handler;
    private final int maxCacheSize;
    private final long keepAliveTimeout;
    /**
     * Holds the latest queue size reported per key; the delayed tasks read it so that a key
     * emptied in the meantime is left alone.
     */
    private final Map<String, Integer> cacheCount = new ConcurrentHashMap<>();

    public OwtCacheCleaner(Cache<? extends Cache.Entry> cache, int maxCacheSize, long keepAliveTimeout) {
        super(cache);
        this.maxCacheSize = maxCacheSize;
        this.keepAliveTimeout = keepAliveTimeout;
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    private void trimCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        int count = ConvertUtil.convertInteger(cacheCount.get(key));
        if (count > maxCacheSize) {
            cache.trim(key, maxCacheSize);
        }
    }

    private void evictCache(String key, Cache.Entry entry) {
        if (TextUtils.isEmpty(key) || entry == null) {
            return;
        }
        int count = ConvertUtil.convertInteger(cacheCount.get(key));
        if (count > 0) {
            ((Cache) cache).evict(key, entry);
        }
    }

    @Override
    public void onCacheAdd(String key, Cache.Entry entry, int count) {
        cacheCount.put(key, count);

        if (count > maxCacheSize) {
            // Any trim already pending for the same key object is removed before a new one is
            // sent, so repeated adds above the limit restart the 500 ms delay.
            handler.removeMessages(MSG_TRIM, key);
            handler.sendMessageDelayed(Message.obtain(handler, MSG_TRIM, key), 500);
        }

        // keep-alive eviction only runs with a positive timeout
        if (keepAliveTimeout > 0 && !handler.hasMessages(MSG_EVICT, entry)) {
            // An entry already waiting for eviction keeps its first deadline, so an entry polled
            // and offered again within the timeout is not rescheduled.
            Message message = Message.obtain(handler, MSG_EVICT, entry);
            message.getData().putString(KEY_CACHE, key);
            handler.sendMessageDelayed(message, keepAliveTimeout);
        }
    }

    @Override
    public void onCacheRemove(String key, Cache.Entry entry, int count) {
        cacheCount.put(key, count);
        // Pending trim and eviction are cancelled only once the key is empty; otherwise they stay
        // and are checked again when they fire.
        if (count <= 0) {
            handler.removeMessages(MSG_TRIM, key);
            handler.removeMessages(MSG_EVICT, entry);
        }
    }

    @Override
    public void onCacheClear() {
        cacheCount.clear();
        // Passing null drops every pending trim and eviction message at once.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_TRIM) {
            String key = (String) msg.obj;
            OwtLog.i(TAG, "CleanerTask trim cache, key: " + key);
            trimCache(key);
        } else if (msg.what == MSG_EVICT) {
            String key = msg.getData().getString(KEY_CACHE);
            Cache.Entry entry = (Cache.Entry) msg.obj;
            OwtLog.i(TAG, "CleanerTask evict cache, key: " + key + ", value: " + entry);
            evictCache(key, entry);
        }
        // Every message counts as handled, including unknown what values.
        return true;
    }
}
