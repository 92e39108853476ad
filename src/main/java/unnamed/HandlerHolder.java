package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler.
 */
public final class HandlerHolder {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }

    public static Handler getHandler() {
        return MAIN;
    }
}
