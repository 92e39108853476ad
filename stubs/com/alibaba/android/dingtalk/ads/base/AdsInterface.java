package com.alibaba.android.dingtalk.ads.base;

import android.util.Log;

/**
 * Stand-in for the ads module's facade (outside code; an ad service is not rebuilt): asking it to
 * update a position is logged, and no ad is ever served.
 */
public class AdsInterface {
    private static final AdsInterface INSTANCE = new AdsInterface();

    public static AdsInterface getInterfaceImpl() {
        return INSTANCE;
    }

    public void update(String position) {
        Log.d("AdsInterface", "update " + position);
    }
}
