/*
 * Serializable bean for a request's URL, method, raw header text and encoding. Its toString prints
 * the first three, and filter matches URLs by substring.
 */
package com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class Request implements Serializable {

    public String url;
    public String method;
    // 请求header
    public String headers;
    public String encode;

    @Override
    public String toString() {
        return String.format("[%s %s %s]", url,  method, headers);
    }

    public boolean filter(final String baseUrl) {
        // This is a substring test, not a prefix test, so baseUrl can match anywhere in the URL.
        // An empty or null url gives false.
        return !TextUtils.isEmpty(url) && url.contains(baseUrl);
    }
}
