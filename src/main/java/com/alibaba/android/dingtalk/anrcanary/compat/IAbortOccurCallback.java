package com.alibaba.android.dingtalk.anrcanary.compat;

/**
 * Told when the runtime aborts a stack walk, and whether the process went on.
 */
public interface IAbortOccurCallback {
    void onAbortOccur(String type, boolean resumed);
}
