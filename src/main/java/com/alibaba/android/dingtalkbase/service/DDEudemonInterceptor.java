package com.alibaba.android.dingtalkbase.service;

/** Asked by the keep-alive service whether it should stand down. */
public interface DDEudemonInterceptor {
    boolean needIntercept();
}
