/*
 * Keeps a cellular network with internet capability requested so the network-information monitor
 * gets its callbacks. start makes the first request and registers a connectivity broadcast
 * receiver; each broadcast requests the network again while still bound. stop unregisters the
 * network callback and the receiver and clears the bound flag. The callback is static, so all
 * instances share one registration with ConnectivityManager.
 */
package com.dingtalk.gaea.android.bridgeimpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import com.dingtalk.gaea.android.bridge.NetworkInterfaceMonitor;
import com.dingtalk.gaea.android.bridge.base.AndroidUtils;
import com.dingtalk.gaea.android.bridge.base.NetworkInformationMonitor;

public final class NetworkInterfaceMonitorImpl implements NetworkInterfaceMonitor {

    private static final String TAG = "gaea.bridge.monitor";

    public interface OnCellularNetworkCallback {
        void onCellularNetworkChanged(Network network);
    }

    /**
     * True after a cellular request has been made and until stop; it decides which bind calls are
     * allowed.
     */
    private boolean bound;
    private BroadcastReceiver connectivityReceiver;

    /**
     * Static, so a second instance's request unregisters and reuses the same callback.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;

    {
        // Created in an instance initializer, so each instance registers and unregisters its own
        // receiver.
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                bindCellular(context, true);
            }
        };
    }

    @Override
    public void start() {
        Context context = AndroidUtils.getContext();
        if (context == null) {
            return;
        }
        // Initial bind: forceBind is false, so it only proceeds when not already bound.
        bindCellular(context, false);
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Registration failures are swallowed, leaving only the initial request in place.
            context.registerReceiver(connectivityReceiver, filter);
        } catch (Exception e) {
        }
    }

    @Override
    public void stop() {
        Context context = AndroidUtils.getContext();
        if (context == null) {
            return;
        }
        // The callback is unregistered only when a bind happened, and it is nulled so the next
        // request creates a new one.
        if (bound) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && context != null) {
                try {
                    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (manager != null && networkCallback != null) {
                        manager.unregisterNetworkCallback(networkCallback);
                        networkCallback = null;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "unbindCellularNetwork failed", e);
                }
            }
            bound = false;
        }
        try {
            // unregisterReceiver throws if the receiver was never registered; that exception is
            // swallowed.
            context.unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
        }
    }

    // On start the cellular network is always requested; on connectivity changes only while still bound
    private void bindCellular(Context context, boolean forceBind) {
        // Proceeds only when forceBind equals bound: (false, false) is the first bind from start,
        // (true, true) is a re-bind after a connectivity change; (true, false) and (false, true)
        // return.
        if (forceBind && !bound || !forceBind && bound) {
            return;
        }
        requestCellularNetwork(context);
        bound = true;
    }

    private static void requestCellularNetwork(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (context == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            Log.e(TAG, "bindCellularNetwork get ConnectivityManager failed");
            return;
        }
        // Asks for a cellular transport that also has the internet capability.
        final NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        try {
            // Created once. Later binds unregister it before passing it to requestNetwork again.
            if (networkCallback != null) {
                try {
                    manager.unregisterNetworkCallback(networkCallback);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "unbindCellularNetwork failed", e);
                }
            }
            // Creating the callback only when it is null keeps one object across binds, wrapped so
            // that onAvailable and onLost errors are logged instead of thrown.
            if (networkCallback == null) {
                networkCallback = new NetworkInformationMonitor(manager) {
                    @Override
                    public void onAvailable(final Network network) {
                        try {
                            super.onAvailable(network);
                        } catch (Throwable e) {
                            Log.e(TAG, "Network available e=" + e);
                        }
                    }

                    @Override
                    public void onUnavailable() {
                        super.onUnavailable();
                    }

                    @Override
                    public void onLost(Network network) {
                        try {
                            super.onLost(network);
                        } catch (Throwable e) {
                            Log.e(TAG, "Network lost e=" + e);
                        }
                    }
                };
            }
            // Errors from requestNetwork are caught and logged; the caller still sets bound to
            // true.
            manager.requestNetwork(builder.build(), networkCallback);
        } catch (Exception e) {
            Log.e(TAG, "bindCellularNetwork failed", e);
        }
    }
}
