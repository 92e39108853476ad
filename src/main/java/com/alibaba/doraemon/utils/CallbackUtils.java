package com.alibaba.doraemon.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs callbacks on the main thread. */
public class CallbackUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
