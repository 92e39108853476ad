package com.android.alibaba.ip.runtime;

import android.content.Context;

import com.alibaba.android.dingtalk.instant.AppContext;

/** Stand-in for the instant-patch runtime's paths (outside code): patches live in the app's files. */
public final class Paths {

    public static String getDataDirectory(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/instant-patch";
    }

    public static String getDataDirectory(String packageName) {
        return getDataDirectory(AppContext.getInstance().getApplicationContext());
    }
}
