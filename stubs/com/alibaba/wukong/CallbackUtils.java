/*
 * Stand-in for the IM SDK's callback helper: hands a result or an error to a callback that may be
 * null.
 */
package com.alibaba.wukong;

public final class CallbackUtils {

    private CallbackUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void onSuccess(Callback callback, Object result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public static void onException(Callback callback, String code, String reason) {
        if (callback != null) {
            callback.onException(code, reason);
        }
    }
}
