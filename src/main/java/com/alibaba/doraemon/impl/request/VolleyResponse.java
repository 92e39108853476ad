/*
 * An immutable holder whose only factory is success(), since the constructor is private.
 */
package com.alibaba.doraemon.impl.request;

import java.util.Map;

/** The answer to a request: its status, its result and the result's length. */
public class VolleyResponse<T> {

    public final int statusCode;
    public final T result;
    public final int contentLength;
    /**
     * Can be null; the request queue's memory cache passes null headers.
     */
    public final Map<String, String> headers;

    private VolleyResponse(int statusCode, T result, int contentLength, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.result = result;
        this.contentLength = contentLength;
        this.headers = headers;
    }

    public static <T> VolleyResponse<T> success(int statusCode, T result, int contentLength, Map<String, String> headers) {
        return new VolleyResponse<>(statusCode, result, contentLength, headers);
    }
}
