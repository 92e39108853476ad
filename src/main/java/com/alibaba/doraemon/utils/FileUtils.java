package com.alibaba.doraemon.utils;

/** File-name helpers of the framework. */
public class FileUtils {

    /** The lower-case suffix of the URL's or path's last name, without query; "" when none. */
    public static String getFileNameSuffixOpt(String url) {
        int end = url.length();
        int q = url.indexOf('?');
        if (q >= 0) {
            end = q;
        }
        int hash = url.indexOf('#');
        if (hash >= 0 && hash < end) {
            end = hash;
        }
        String path = url.substring(0, end);
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot + 1).toLowerCase() : "";
    }
}
