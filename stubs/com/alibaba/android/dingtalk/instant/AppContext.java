package com.alibaba.android.dingtalk.instant;

import android.content.Context;

/** Stand-in for the instant-patch runtime's context holder (outside code). */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private Context context;

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return context;
    }

    public String getPackageName() {
        return context == null ? null : context.getPackageName();
    }
}
