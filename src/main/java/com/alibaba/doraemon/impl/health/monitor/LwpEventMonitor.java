package com.alibaba.doraemon.impl.health.monitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the long-link's RPC/push events and the HTTP events to the listeners that monitor them. */
public class LwpEventMonitor {

    private static final List<LwpEventListener> sListeners = new CopyOnWriteArrayList<>();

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
}
