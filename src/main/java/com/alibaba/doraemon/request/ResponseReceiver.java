package com.alibaba.doraemon.request;

/** Hears a request start, progress and finish (with a null response when it failed to connect). */
public interface ResponseReceiver {

    void onRequestStarted(Request request);

    void onProgressChange(Request request, long current, long total);

    void onRequestFinsh(Request request, Response response);
}
