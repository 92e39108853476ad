package com.selrovel.protocol.android.log;

/**
 * Stand-in for the long-link runtime's statistics (outside code): each figure goes to its log.
 */
public class StatisticsWorker {

    public static void commitMainProcessStartSuccess(long duration) {
        TraceLogger.i("stat main start success %d", duration);
    }

    public static void commitMainProcessStartFail(long duration) {
        TraceLogger.i("stat main start fail %d", duration);
    }

    public static void commitPushProcessBindSuccess(long duration) {
        TraceLogger.i("stat push bind success %d", duration);
    }

    public static void commitPushProcessBindFail(long duration) {
        TraceLogger.i("stat push bind fail %d", duration);
    }
}
