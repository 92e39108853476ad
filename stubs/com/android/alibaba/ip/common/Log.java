package com.android.alibaba.ip.common;

/** Stand-in for the instant-patch runtime's log hook (outside code): the app sets its printer. */
public final class Log {
    public static Logging logging;

    public interface Logging {
        void log(String message);
    }
}
