package unnamed;

import com.alibaba.android.mozisdk.utils.DDCallback;

/**
 * Null-safe calls of a conference SDK callback.
 */
public final class CallbackUtils {

    private CallbackUtils() {
    }

    public static void fail(DDCallback<?> callback, DDError error) {
        if (callback != null) {
            callback.onFail(error);
        }
    }
}
