package com.alibaba.doraemon.utils;

/** URL helpers of the framework. */
public class UrlUtil {

    /** The URL without its query and fragment, for logs. */
    public static String getDesensitizationData(String url) {
        if (url == null) {
            return null;
        }
        int q = url.indexOf('?');
        int hash = url.indexOf('#');
        int end = q < 0 ? hash : (hash < 0 ? q : Math.min(q, hash));
        return end < 0 ? url : url.substring(0, end);
    }
}
