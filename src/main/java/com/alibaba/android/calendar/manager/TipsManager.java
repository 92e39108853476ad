/*
 * Reports whether the drawer tip should show, using a private preference flag that defaults to
 * true. shouldShowTips reads the flag and then clears it. The first call returns true and stores
 * false, so every later call returns false.
 */
package com.alibaba.android.calendar.manager;

import android.content.Context;

import unnamed.AppContextHolder;

/** The drawer's one-time tip: shown until the drawer has been opened once. */
public final class TipsManager {
    private static final TipsManager INSTANCE = new TipsManager();

    public static TipsManager getInstance() {
        return INSTANCE;
    }

    public static boolean shouldShowTips() {
        android.content.SharedPreferences prefs = AppContextHolder.getInstance().getContext()
                .getSharedPreferences("calendar_tips", Context.MODE_PRIVATE);
        boolean show = prefs.getBoolean("drawer_tips", true);
        prefs.edit().putBoolean("drawer_tips", false).apply();
        return show;
    }
}
