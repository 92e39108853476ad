package com.alibaba.doraemon.lifecycle;

/** Told when the app's first activity starts and its last one stops. */
public interface APPStateListener {
    void onEnterForeground();

    void onEnterBackground();
}
