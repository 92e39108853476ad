package com.alibaba.doraemon.lifecycle;

/** Told of the system's memory callbacks. */
public interface MemStateListener {
    void onLowMemory();

    void onTrimMemory(int level);
}
