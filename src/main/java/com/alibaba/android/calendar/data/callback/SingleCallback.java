/*
 * Receives one untyped result, which callers must cast themselves.
 */
package com.alibaba.android.calendar.data.callback;

public interface SingleCallback {
    void onResult(Object result);
}
