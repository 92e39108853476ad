package org.webrtc.mozi.cache;

/**
 * Stand-in for the RTC engine's object cache contract (outside code): entries kept by key for
 * reuse, polled and offered by the engine, evicted, trimmed and cleared by the app's side.
 */
public interface Cache<T extends Cache.Entry> {
    T poll(String key);

    void offer(String key, T entry);

    void evict(String key, T entry);

    /** Keeps the newest {@code tail} entries of the key and drops the rest. */
    void trim(String key, int tail);

    void clear();

    /** An engine object that can be kept for reuse. */
    interface Entry {
        void reuse();

        void recycle();

        void cleanup();
    }
}
