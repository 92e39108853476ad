package com.alibaba.doraemon.impl.health.Statistics.feature.utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** The stacks of the process's live threads. */
public class ThreadUtils {

    /** The stack of each live thread whose name is in the set, by name. */
    public static Map<String, StackTraceElement[]> getStacks(HashSet<String> names) {
        Map<String, StackTraceElement[]> stacks = new HashMap<>();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            if (names.contains(entry.getKey().getName())) {
                stacks.put(entry.getKey().getName(), entry.getValue());
            }
        }
        return stacks;
    }
}
