/*
 * Keeps reusable entries in per-key FIFO queues, so a caller can offer an entry once it is done
 * with it and later poll one back for the same key. Each entry is recycled on the way in and
 * reused on the way out. Entries dropped by evict, trim or clear have their cleanup run later on
 * the shared scheduler. Queue changes happen under the instance lock, while logging, observer
 * callbacks and cleanup happen after the lock is released. The observer is told how many entries
 * are still queued for the key, so it can decide when to trim or evict.
 */
package owt.base.cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.webrtc.mozi.cache.Cache;

import owt.base.log.OwtLog;
import owt.base.thread.ThreadHelper;

public class OwtCache<T extends Cache.Entry> implements Cache<T> {

    private static final String TAG = "OwtCache";

    private final Class<T> entryClass;
    /**
     * Built by the factory with the entry class and this cache, or null when no factory is given;
     * each offer, poll and evict reports the queue size left for the key to it.
     */
    private final OwtCacheObserver cacheObserver;
    /**
     * Maps each key to its queue of idle entries. A key's queue is created on its first offer and
     * stays, even when empty, until clear.
     */
    private final Map<String, Queue<T>> entryCache = new LinkedHashMap<>();

    public OwtCache(Class<T> entryClass, OwtCacheObserver.Factory factory) {
        this.entryClass = entryClass;
        this.cacheObserver = factory != null ? factory.create(entryClass, this) : null;
    }

    @Override
    public T poll(String key) {
        Cache.Entry entry = null;
        int remain = 0;
        synchronized (this) {
            Queue<T> entry_queue = entryCache.get(key);
            if (entry_queue != null) {
                entry = entry_queue.poll();
                remain = entry_queue.size();
            }
        }
        traceLog("poll cache, key: " + key + ", value: " + entry + ", remain: " + remain);
        if (entry != null && cacheObserver != null) {
            cacheObserver.onCacheRemove(key, entry, remain);
        }
        if (entry != null) {
            entry.reuse();
        }
        //noinspection unchecked
        return (T) entry;
    }

    @Override
    public void offer(String key, T entry) {
        // Null entries are ignored. The entry is recycled before it is queued, so a concurrent
        // poll can never receive one whose recycle has not finished.
        if (entry == null) {
            return;
        }
        int remain = 0;
        entry.recycle();
        synchronized (this) {
            Queue<T> entry_queue = entryCache.get(key);
            if (entry_queue == null) {
                entry_queue = new LinkedList<>();
                entryCache.put(key, entry_queue);
            }
            entry_queue.offer(entry);
            remain = entry_queue.size();
        }
        traceLog("offer cache, key: " + key + ", value: " + entry + ", remain: " + remain);
        if (cacheObserver != null) {
            cacheObserver.onCacheAdd(key, entry, remain);
        }
    }

    @Override
    public void evict(String key, T entry) {
        if (entry == null) {
            return;
        }
        int remain = 0;
        synchronized (this) {
            Queue<T> entry_queue = entryCache.get(key);
            // Cleanup is scheduled only when this exact entry was still queued. Either way the
            // observer receives the count still queued for the key.
            boolean removed = entry_queue != null && entry_queue.remove(entry);
            remain = entry_queue != null ? entry_queue.size() : 0;
            if (removed) {
                // Cleanup is handed to the scheduler rather than run here while the cache lock is
                // held.
                ThreadHelper.getScheduler().execute(new Runnable() {
                    @Override
                    public void run() {
                        traceLog("evictClean entry, key: " + key);
                        entry.cleanup();
                    }
                });
            }
        }
        traceLog("evict cache, key: " + key + ", value: " + entry + ", remain: " + remain);
        if (cacheObserver != null) {
            cacheObserver.onCacheRemove(key, entry, remain);
        }
    }

    @Override
    public void trim(String key, int tail) {
        List<T> entryList;
        int remain;
        synchronized (this) {
            Queue<T> entry_queue = entryCache.get(key);
            if (entry_queue == null) {
                return;
            }
            remain = entry_queue.size();
            // This is how many of the oldest entries must go to leave at most tail queued. For
            // example, 5 queued with a tail of 3 gives an overflow of 2; a tail at or above the
            // size returns without change.
            int overflow = remain - tail;
            if (overflow <= 0) {
                return;
            }
            entryList = new ArrayList<>(overflow);
            for (int i = 0; i < overflow; i++) {
                // polling left from list
                Cache.Entry entry = entry_queue.poll();
                if (entry != null) {
                    entryList.add((T) entry);
                    remain--;
                }
            }
        }
        // By now remain holds the final size, so every removed entry is reported with the same
        // count, 3 in the example above, and then has its cleanup scheduled.
        if (!entryList.isEmpty()) {
            for (final T entry : entryList) {
                traceLog("trim cache, key: " + key + ", value: " + entry + ", remain: " + remain);
                if (cacheObserver != null) {
                    cacheObserver.onCacheRemove(key, entry, remain);
                }
                ThreadHelper.getScheduler().execute(new Runnable() {
                    @Override
                    public void run() {
                        traceLog("trimCleanup entry, key: " + key);
                        entry.cleanup();
                    }
                });
            }
        }
    }

    @Override
    public void clear() {
        List<T> entryList = new ArrayList<>();
        synchronized (this) {
            if (entryCache.isEmpty()) {
                return;
            }
            for (Queue<T> entry_queue : entryCache.values()) {
                if (entry_queue != null && !entry_queue.isEmpty()) {
                    entryList.addAll(entry_queue);
                    entry_queue.clear();
                }
            }
            // Keys are dropped as well as entries, so the next offer for any key starts a fresh
            // queue.
            entryCache.clear();
        }
        // The observer gets a single onCacheClear rather than one removal per entry, and only when
        // at least one entry was actually queued.
        if (!entryList.isEmpty()) {
            traceLog("clear cache, total: " + entryList.size());
            if (cacheObserver != null) {
                cacheObserver.onCacheClear();
            }
            for (final T entry : entryList) {
                ThreadHelper.getScheduler().execute(new Runnable() {
                    @Override
                    public void run() {
                        traceLog("cleanup entry");
                        entry.cleanup();
                    }
                });
            }
        }
    }

    /**
     * Every trace goes to OwtLog at info level, which is silent when no logger is set. The entry
     * class is appended to tell caches apart.
     */
    private void traceLog(String log) {
        OwtLog.i(TAG, log + " -> " + entryClass);
    }
}
