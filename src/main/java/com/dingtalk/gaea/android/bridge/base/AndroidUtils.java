package com.dingtalk.gaea.android.bridge.base;

import android.content.Context;

/**
 * The application context that the bridge works in, set at start.
 */
public final class AndroidUtils {
    private static Context context;

    public static void setContext(Context context) {
        AndroidUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
