package unnamed;

import android.os.Handler;

/** Hands the calendar the main thread's handler. */
public final class HandlerProvider {

    public static Handler getHandler() {
        return MainHandler.getInstance();
    }
}
