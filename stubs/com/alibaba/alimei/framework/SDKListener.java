/*
 * Stand-in for the mail SDK's result callback (outside code).
 */
package com.alibaba.alimei.framework;

import com.alibaba.alimei.framework.exception.AlimeiSdkException;

public interface SDKListener<T> {

    void onSuccess(T result);

    void onException(AlimeiSdkException exception);
}
