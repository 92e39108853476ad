package com.selrovel.protocol.android;

import android.content.Context;

import com.selrovel.protocol.ResetListener;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the long-link runtime's entry point (outside code): there is no link server, so
 * the server time is this machine's; it keeps the paths subscribed and the listeners added until
 * it is destroyed.
 */
public class LWP {
    private static final Map<String, Receive<Request, Response>> sSubscribers = new LinkedHashMap<>();
    private static final List<NetworkListener> sNetworkListeners = new CopyOnWriteArrayList<>();
    private static final List<ResetListener> sResetListeners = new CopyOnWriteArrayList<>();
    private static Context sContext;

    public static long currentServerTime() {
        return System.currentTimeMillis();
    }

    public static synchronized void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static synchronized void destroy() {
        sContext = null;
        sSubscribers.clear();
        sNetworkListeners.clear();
        sResetListeners.clear();
    }

    public static synchronized void subscribe(String path, Receive<Request, Response> receive) {
        sSubscribers.put(path, receive);
    }

    public static void addNetworkListener(NetworkListener listener) {
        sNetworkListeners.add(listener);
    }

    public static void addLogoutListener(ResetListener listener) {
        sResetListeners.add(listener);
    }

    public static synchronized Map<String, Receive<Request, Response>> getSubscribers() {
        return new LinkedHashMap<>(sSubscribers);
    }

    public static List<NetworkListener> getNetworkListeners() {
        return new ArrayList<>(sNetworkListeners);
    }

    public static List<ResetListener> getResetListeners() {
        return new ArrayList<>(sResetListeners);
    }
}
