package com.dingtalk.gaea.android.bridge;

/**
 * Keeps the network interfaces that the native network stack uses requested while it runs.
 */
public interface NetworkInterfaceMonitor {
    void start();

    void stop();
}
