package com.alibaba.android.tangle.sdk.impl;

import android.content.Context;

/**
 * The application context that the tangle platform layer works in; set when the app starts.
 */
public class ContextInfo {

    private static volatile Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getInstance() {
        return sContext;
    }
}
