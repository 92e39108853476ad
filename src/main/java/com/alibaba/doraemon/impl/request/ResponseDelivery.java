package com.alibaba.doraemon.impl.request;

/** Hands a request's response or error to whoever made the request. */
public interface ResponseDelivery {

    void postResponse(VolleyRequest<?> request, VolleyResponse<?> response);

    void postError(VolleyRequest<?> request, VolleyError error);
}
