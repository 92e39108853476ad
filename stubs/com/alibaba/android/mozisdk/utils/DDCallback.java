/*
 * Stand-in for the RTC SDK's result callback (outside code).
 */
package com.alibaba.android.mozisdk.utils;

import unnamed.DDError;

public interface DDCallback<T> {
    void onSuccess(T result);

    void onFail(DDError error);
}
