/*
 * Stand-in for the IM SDK's callback type: how its services hand back a result.
 */
package com.alibaba.wukong;

public interface Callback<T> {

    void onSuccess(T result);

    void onException(String code, String reason);

    void onProgress(T data, int progress);
}
