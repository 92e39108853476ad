package com.alibaba.doraemon.impl.health.Statistics.network;

/** Told of each finished request: its record type, URL and method. */
public interface EventListener {
    void onEvent(int recordType, String url, String method);
}
