/*
 * Holds an HTTP status code and the body read in full. Success means any 2xx code, so 204 counts
 * as success but 304 does not.
 */
package com.alibaba.doraemon.request;

/** The answer of a request: its status and body. */
public class Response {
    private final int statusCode;
    private final RequestInputStream body;

    public Response(int statusCode, RequestInputStream body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public RequestInputStream getResponseBody() {
        return body;
    }
}
