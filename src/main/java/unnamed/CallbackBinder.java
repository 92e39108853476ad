package unnamed;

import android.app.Activity;

/**
 * Binds a callback to the screen that asked, so that it is dropped once that screen is gone.
 */
public final class CallbackBinder {

    private CallbackBinder() {
    }

    public static <T> T bind(T callback, Class<T> type, Activity activity) {
        return CommonUtils2.wrapCallback(callback, type, activity);
    }
}
