package com.selrovel.protocol.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.selrovel.protocol.ResetListener;
import com.selrovel.protocol.android.log.TraceLogger;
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
 * it is destroyed. The link connects when initialised, and reconnects on a "CONNECT_EVENT"
 * broadcast, which a vendor push sends to wake it.
 */
public class LWP {
    private static final Map<String, Receive<Request, Response>> sSubscribers = new LinkedHashMap<>();
    private static final List<NetworkListener> sNetworkListeners = new CopyOnWriteArrayList<>();
    private static final List<ResetListener> sResetListeners = new CopyOnWriteArrayList<>();
    private static Context sContext;
    private static BroadcastReceiver sConnectReceiver;
    private static int sConnectCount;

    public static long currentServerTime() {
        return System.currentTimeMillis();
    }

    public static synchronized void initialize(Context context) {
        destroyConnection();
        sContext = context.getApplicationContext();
        sConnectReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reconnect();
            }
        };
        sContext.registerReceiver(sConnectReceiver, new IntentFilter("CONNECT_EVENT"), Context.RECEIVER_NOT_EXPORTED);
        reconnect();
    }

    /**
     * Drops the connection, if any, and opens a new one; with no link server, a connection is its
     * number.
     */
    public static synchronized void reconnect() {
        if (sContext != null) {
            sConnectCount++;
            TraceLogger.i("lwp connected %d", sConnectCount);
        }
    }

    /** How many times the link has connected. */
    public static synchronized int getConnectCount() {
        return sConnectCount;
    }

    private static void destroyConnection() {
        if (sConnectReceiver != null) {
            try {
                sContext.unregisterReceiver(sConnectReceiver);
            } catch (IllegalArgumentException e) {
                TraceLogger.w("lwp receiver already gone");
            }
            sConnectReceiver = null;
        }
        sContext = null;
    }

    public static synchronized void destroy() {
        destroyConnection();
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
