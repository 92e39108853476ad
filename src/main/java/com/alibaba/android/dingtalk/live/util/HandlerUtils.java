package com.alibaba.android.dingtalk.live.util;

import unnamed.MainHandler;

/**
 * Runs the live module's tasks on the main thread.
 */
public final class HandlerUtils {

    private HandlerUtils() {
    }

    public static void post(Runnable task) {
        MainHandler.get().post(task);
    }
}
