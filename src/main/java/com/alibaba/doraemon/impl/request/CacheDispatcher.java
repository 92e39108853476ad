package com.alibaba.doraemon.impl.request;

import android.util.LruCache;

import com.alibaba.doraemon.request.RequestInputStream;

import java.net.HttpURLConnection;

/** The request queue's memory cache of bodies by URL, which answers a request before its source. */
public class CacheDispatcher {

    private static final LruCache<String, byte[]> sCache = new LruCache<String, byte[]>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, byte[] value) {
            return value.length;
        }
    };

    public static void put(String url, byte[] body) {
        sCache.put(url, body);
    }

    /** Posts the cached body of the request's URL, if any; returns whether it did. */
    public static boolean deliveryDataFromCache(VolleyRequest<RequestInputStream> request, ResponseDelivery delivery) {
        byte[] body = sCache.get(request.getUrl());
        if (body == null) {
            return false;
        }
        delivery.postResponse(request, VolleyResponse.success(HttpURLConnection.HTTP_OK, new RequestInputStream(body),
                body.length, null));
        return true;
    }
}
