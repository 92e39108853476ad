package com.alibaba.android.tangle.sdk.platform;

import com.alibaba.android.tangle.sdk.platform.monitor.LogPriority;

import java.util.Locale;

/**
 * The tangle SDK's global settings: the lowest log priority that is still written (null: all).
 */
public class DefaultTangleConfig {

    private static volatile LogPriority sLogPriority;

    /**
     * Takes a level letter (V, D, I, W, E or F, either case).
     */
    public static void setGlobalDefaultConfig(String level) {
        sLogPriority = LogPriority.valueOf(level.toUpperCase(Locale.ROOT));
    }

    public static LogPriority getDefaultLogPriority() {
        return sLogPriority;
    }
}
