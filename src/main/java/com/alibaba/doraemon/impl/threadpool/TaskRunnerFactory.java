/*
 * Creates one scheduled executor with a single core thread on the first call and returns that same
 * instance afterwards; the synchronized getter stops two concurrent first calls from creating two
 * executors.
 */
package com.alibaba.doraemon.impl.threadpool;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The framework's one scheduler for delayed tasks. */
public class TaskRunnerFactory {

    private static ScheduledExecutorService sRunner;

    public static synchronized ScheduledExecutorService getRunner() {
        if (sRunner == null) {
            sRunner = Executors.newScheduledThreadPool(1);
        }
        return sRunner;
    }
}
