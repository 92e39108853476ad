package com.alibaba.android.mozisdk.utils;

import unnamed.DDError;

/**
 * The conference SDK's result callback: the result, or the error.
 */
public interface DDCallback<T> {
    void onSuccess(T result);

    void onFail(DDError error);
}
