package org.webrtc.mozi;

import android.os.Looper;

/**
 * Stand-in for the RTC engine's thread checks (outside code).
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static void checkIsOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on main thread!");
        }
    }
}
