package com.alibaba.android.dingtalkui.widget.toast;

import android.widget.Toast;

import unnamed.AppContextHolder;

/** The app's toast. */
public final class DtToastTool {

    private DtToastTool() {
    }

    /** duration is Toast.LENGTH_SHORT or LENGTH_LONG. */
    public static void show(String text, int duration) {
        Toast.makeText(AppContextHolder.getInstance().getContext(), text, duration).show();
    }
}
