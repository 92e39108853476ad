package com.alibaba.android.tangle.sdk.platform.monitor;

import java.util.HashMap;

/**
 * Where the tangle SDK sends its alarms, traces, click records and metrics.
 */
public interface MonitorProvider {
    void alarm(String name, String content);

    void trace(LogPriority priority, String content);

    void recordClick(String name);

    void recordClickWithArgs(String name, HashMap<String, String> args);

    void commit(String module, HashMap<String, String> dimensions, HashMap<String, Double> values);
}
