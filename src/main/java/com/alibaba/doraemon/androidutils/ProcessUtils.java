package com.alibaba.doraemon.androidutils;

import android.app.Application;
import android.content.Context;

/** Process helpers. */
public class ProcessUtils {

    /** The main process is the one named after the package. */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
