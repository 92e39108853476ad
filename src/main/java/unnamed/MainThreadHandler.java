package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public class MainThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getInstance() {
        return HANDLER;
    }
}
