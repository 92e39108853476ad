package com.alibaba.doraemon.request;

/** The REQUEST artifact: one HTTP GET, its answer handed to the receiver. */
public interface Request {

    Request setRequestUrl(String url);

    Request setRequestParam(String name, String value);

    Request setCacheKey(String cacheKey);

    Request setCacheable(boolean cacheable);

    Request setPerfTag(String tag);

    Request setResponseReceiver(ResponseReceiver receiver);

    void start();
}
