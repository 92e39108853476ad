/*
 * Holds one Handler on the main looper, created on the first request and reused afterwards; get
 * returns the same Handler as getInstance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler, shared by the app. */
public final class MainHandler {
    private static Handler handler;

    private MainHandler() {
    }

    /**
     * Synchronized so that concurrent first calls create only one Handler.
     */
    public static synchronized Handler getInstance() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static Handler get() {
        return getInstance();
    }
}
