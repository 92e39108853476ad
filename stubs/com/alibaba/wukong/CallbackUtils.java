/*
 * Stand-in for the IM SDK's callback helpers: a result or an error reaches a callback that may be
 * null, results on the main thread.
 */
package com.alibaba.wukong;

import android.os.Handler;
import android.os.Looper;

public final class CallbackUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CallbackUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void onSuccess(final Callback callback, final Object result) {
        if (callback != null) {
            runOnUiThread(() -> callback.onSuccess(result));
        }
    }

    public static void onException(Callback callback, String code, String reason) {
        if (callback != null) {
            callback.onException(code, reason);
        }
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
