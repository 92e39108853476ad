package com.alibaba.android.dingtalk.anrcanary.base.utils;

/**
 * Base of the canary's own exceptions.
 */
public class ANRCanaryException extends Exception {
    public ANRCanaryException(String detailMessage) {
        super(detailMessage);
    }
}
