/*
 * Singleton that reports connectivity as 1 or 0 and fans each connectivity broadcast out to its
 * listeners through a receiver on the application context.
 */
package com.alibaba.android.dingtalkbase.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's network status, STATUS_CONNECTED or STATUS_DISCONNECTED, as the connectivity
 * broadcasts report it; listeners hear each change.
 */
public class NetworkStatusExtManager {
    public static final int STATUS_CONNECTED = 1;
    public static final int STATUS_DISCONNECTED = 0;

    private final List<StatusChangeListener> listeners = new CopyOnWriteArrayList<>();
    private Context context;

    public interface StatusChangeListener {
        void onStatusChange(int status);
    }

    public static final class InstanceHolder {
        private static final NetworkStatusExtManager instance = new NetworkStatusExtManager();

        public static NetworkStatusExtManager getInstance() {
            return instance;
        }
    }

    public int getStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network, or a network that is not yet connected
        // all count as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? STATUS_CONNECTED : STATUS_DISCONNECTED;
    }

    public synchronized void addListener(Context context, StatusChangeListener listener) {
        // One receiver per application context.
        if (this.context != context.getApplicationContext()) {
            // The first call stores the application context and registers the receiver; later
            // calls with the same application context only add the listener.
            this.context = context.getApplicationContext();
            this.context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    // Status is re-read on every broadcast and sent to all listeners, even when it
                    // equals the last one.
                    int status = getStatus(c);
                    for (StatusChangeListener l : listeners) {
                        l.onStatusChange(status);
                    }
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // Duplicates are not checked, so a listener added twice hears each broadcast twice; the
        // copy-on-write list lets listeners remove themselves during dispatch.
        listeners.add(listener);
    }

    public void removeListener(StatusChangeListener listener) {
        listeners.remove(listener);
    }
}
