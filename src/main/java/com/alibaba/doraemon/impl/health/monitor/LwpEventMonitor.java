package com.alibaba.doraemon.impl.health.monitor;

import com.alibaba.doraemon.impl.health.Statistics.network.NetworkControlManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the long-link's RPC/push events and the HTTP events to the listeners that monitor them. */
public class LwpEventMonitor {

    private static final List<LwpEventListener> sListeners = new CopyOnWriteArrayList<>();

    static {
        // The app's finished HTTP requests, as the network monitor sees them.
        NetworkControlManager.getInstance().addEventListener(LwpEventMonitor::onHttpEvent);
    }

    public interface LwpEventListener {
        void onLwpEvent(String uri, int eventGroup, boolean isBindEvent);

        void onHttpEvent(int requestType, String url, String method);
    }

    public static void addEventListener(LwpEventListener listener) {
        sListeners.add(listener);
    }

    public static void removeEventListener(LwpEventListener listener) {
        sListeners.remove(listener);
    }

    /** A long-link event: an RPC call or a push on the given uri. */
    public static void onLwpEvent(String uri, int eventGroup, boolean isBindEvent) {
        for (LwpEventListener listener : sListeners) {
            listener.onLwpEvent(uri, eventGroup, isBindEvent);
        }
    }

    /** An HTTP request that the network monitor saw finish. */
    public static void onHttpEvent(int requestType, String url, String method) {
        for (LwpEventListener listener : sListeners) {
            listener.onHttpEvent(requestType, url, method);
        }
    }
}
