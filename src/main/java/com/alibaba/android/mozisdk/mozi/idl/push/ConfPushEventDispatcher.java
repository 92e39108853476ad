/*
 * A single process-wide instance hands each push event to every registered listener in
 * registration order, with no filtering of its own.
 */
package com.alibaba.android.mozisdk.mozi.idl.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the conference push events to the registered listeners, the sessions. */
public class ConfPushEventDispatcher {
    private static final ConfPushEventDispatcher INSTANCE = new ConfPushEventDispatcher();

    /** Takes the push events. */
    public interface Listener {
        void onPushEvent(ConfPushEvent event);
    }

    /**
     * Copy-on-write, so each dispatch loops over a snapshot. A listener that is added or removed
     * during a dispatch, as ConfSession.close does, causes no exception and does not change the
     * loop in progress.
     */
    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();

    public static ConfPushEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    public void dispatchPushEvent(ConfPushEvent event) {
        for (Listener listener : mListeners) {
            listener.onPushEvent(event);
        }
    }
}
