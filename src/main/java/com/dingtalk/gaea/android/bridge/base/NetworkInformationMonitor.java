package com.dingtalk.gaea.android.bridge.base;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

/**
 * Logs what the connectivity service tells of a requested network: when it comes, with its
 * capabilities, and when it goes.
 */
public class NetworkInformationMonitor extends ConnectivityManager.NetworkCallback {
    private static final String TAG = "gaea.bridge.network";

    private final ConnectivityManager manager;

    public NetworkInformationMonitor(ConnectivityManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAvailable(Network network) {
        Log.i(TAG, "available " + network + " " + manager.getNetworkCapabilities(network));
    }

    @Override
    public void onUnavailable() {
        Log.i(TAG, "unavailable");
    }

    @Override
    public void onLost(Network network) {
        Log.i(TAG, "lost " + network);
    }
}
