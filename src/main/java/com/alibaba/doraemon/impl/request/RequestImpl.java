/*
 * A request is built with the chained setters and then run by start(). The worker thread calls the
 * receiver's start callback, connects and reports progress per chunk. It ends by calling
 * onRequestFinsh with a Response, or with null when anything failed.
 */
package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.request.Request;
import com.alibaba.doraemon.request.RequestInputStream;
import com.alibaba.doraemon.request.Response;
import com.alibaba.doraemon.request.ResponseReceiver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The REQUEST artifact: start() runs the GET on its own thread and calls the receiver there.
 * Nothing is cached, so the cache key and flag are only kept.
 */
public class RequestImpl implements Request {
    private final Map<String, String> params = new LinkedHashMap<>();
    private String url;
    private String cacheKey;
    private boolean cacheable;
    private String perfTag;
    private ResponseReceiver receiver;

    @Override
    public Request setRequestUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public Request setRequestParam(String name, String value) {
        params.put(name, value);
        return this;
    }

    @Override
    public Request setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    @Override
    public Request setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    @Override
    public Request setPerfTag(String tag) {
        perfTag = tag;
        return this;
    }

    @Override
    public Request setResponseReceiver(ResponseReceiver receiver) {
        this.receiver = receiver;
        return this;
    }

    @Override
    public void start() {
        // Each start() spawns a new thread named after the perf tag; run() calls the receiver
        // without a null check, so the receiver must be set before start().
        new Thread(this::run, "request-" + (perfTag == null ? "" : perfTag)).start();
    }

    private void run() {
        receiver.onRequestStarted(this);
        Response response = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) com.alibaba.wireless.security.aopsdk.replace.java.net.URL
                    .openConnection(new URL(url));
            // Params are sent as request headers, in the order they were set.
            for (Map.Entry<String, String> param : params.entrySet()) {
                connection.setRequestProperty(param.getKey(), param.getValue());
            }
            int status = connection.getResponseCode();
            // This is -1 when the server gives no length, and it is passed on as the progress
            // total.
            long total = connection.getContentLengthLong();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Statuses of 400 and up read the error stream, which can be null; try-with-resources
            // skips closing a null resource, and the loop checks for it.
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while (in != null && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    // Reports the cumulative byte count, e.g. 8192 and then 16384 for two full
                    // chunks.
                    receiver.onProgressChange(this, out.size(), total);
                }
            }
            response = new Response(status, new RequestInputStream(out.toByteArray()));
        } catch (Throwable e) {
            android.util.Log.w("Request", url + ": " + e);
        }
        receiver.onRequestFinsh(this, response);
    }
}
