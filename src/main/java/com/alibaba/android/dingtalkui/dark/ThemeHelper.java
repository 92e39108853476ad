package com.alibaba.android.dingtalkui.dark;

import android.content.Context;
import android.content.res.Configuration;

import com.alibaba.doraemon.Doraemon;

/** The app's theme: dark while the system's night mode is on. */
public class ThemeHelper {

    public static boolean isDarkMode() {
        Context context = Doraemon.getContext();
        return context != null && (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
