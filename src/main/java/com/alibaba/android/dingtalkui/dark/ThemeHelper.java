package com.alibaba.android.dingtalkui.dark;

import android.content.res.Configuration;

import unnamed.AppContextHolder;

/**
 * The app's light or dark theme, as the system's night mode sets it.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static boolean isDarkMode() {
        return (AppContextHolder.getInstance().getContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
