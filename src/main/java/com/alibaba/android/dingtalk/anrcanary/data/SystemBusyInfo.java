package com.alibaba.android.dingtalk.anrcanary.data;

/**
 * A sign that the system, not the app, was busy at the time (e.g. high CPU load).
 */
public class SystemBusyInfo {
    private final String reason;

    public SystemBusyInfo(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
