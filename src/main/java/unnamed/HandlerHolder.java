package unnamed;

import android.os.Handler;

/**
 * The main thread's handler, the one MainHandler holds.
 */
public final class HandlerHolder {
    private HandlerHolder() {
    }

    public static Handler getHandler() {
        return MainHandler.getInstance();
    }
}
