package com.alibaba.android.dingtalkbase.rpc;

/**
 * Reply callback of the app's API calls: the data, an error code with its reason, or progress.
 */
public interface ApiEventListener<T> {
    void onDataReceived(T data);

    void onException(String code, String reason);

    void onProgress(Object data, int progress);
}
