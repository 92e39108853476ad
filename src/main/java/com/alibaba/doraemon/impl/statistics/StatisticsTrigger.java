package com.alibaba.doraemon.impl.statistics;

import android.os.HandlerThread;

/** The statistics' own background thread. */
public class StatisticsTrigger {

    private static StatisticsTrigger sInstance;

    private final HandlerThread mThread;

    private StatisticsTrigger() {
        mThread = new HandlerThread("StatisticsTrigger");
        mThread.start();
    }

    public static synchronized StatisticsTrigger getInstance() {
        if (sInstance == null) {
            sInstance = new StatisticsTrigger();
        }
        return sInstance;
    }

    public HandlerThread getHandlerThread() {
        return mThread;
    }
}
