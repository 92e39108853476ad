package unnamed;

import android.os.Handler;

/** The main thread's handler, the one MainHandler holds. */
public class MainThreadHandler {
    public static Handler getInstance() {
        return MainHandler.getInstance();
    }

    public static Handler get() {
        return MainHandler.getInstance();
    }

    public static Handler getHandler() {
        return MainHandler.getInstance();
    }
}
