package com.alibaba.doraemon.impl.statistics.ut;

import android.util.Log;

import java.util.Map;

/**
 * User-tracking events of the app.
 */
public final class DoraemonUT {

    private DoraemonUT() {
    }

    /** Records that the page showed something to the user, with the event's arguments. */
    public static void exposureManual(String page, String control, String spm, String scm, Map<String, String> args) {
        Log.i("DoraemonUT", "exposure " + page + " " + control + " " + args);
    }
}
