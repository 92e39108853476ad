package com.alibaba.doraemon.impl.request;

/** A request that failed, with its cause. */
public class VolleyError extends Exception {

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}
