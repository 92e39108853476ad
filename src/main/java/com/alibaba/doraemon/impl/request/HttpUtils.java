/*
 * Static helpers that read header values from an Apache HttpResponse and classify hosts against a
 * fixed domain.
 */
package com.alibaba.doraemon.impl.request;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public class HttpUtils {

    private static final String DINGTALK_HOST_SUFFIX = "dingtalk.com";

    private static List<String> sDingtalkHosts = new ArrayList<String>(3);
    static {
        sDingtalkHosts.add("down.dingtalk.com");
        sDingtalkHosts.add("down-sr.dingtalk.com");
        sDingtalkHosts.add("static.dingtalk.com");
        sDingtalkHosts.add("down-cdn.dingtalk.com");
        sDingtalkHosts.add("file.dingtalk.com");
    }

    /**
     * Parameters after the first ';' are scanned and the first one named exactly "charset" wins,
     * so "text/html; charset=UTF-8" gives "UTF-8". A missing header or a missing parameter returns
     * null, and the name match is case-sensitive.
     */
    public static String getCharset(HttpResponse rsp) {
        String charset = null;
        String strContentType = null;
        Header header = rsp.getFirstHeader("Content-Type");
        if(header != null) {
            strContentType = header.getValue();
        }
        if(!TextUtils.isEmpty(strContentType)) {
            String[] fields = strContentType.split(";");
            for(int i=1; i<fields.length; i++ ) {
                String[] v = fields[i].trim().split("=");
                if(v.length == 2 && v[0].equals("charset")) {
                    charset = v[1];
                    break;
                }
            }
        }
        return charset;
    }

    public static String getHeader(HttpResponse rsp, String key) {
        Header rangeHeader = rsp.getFirstHeader(key);
        return rangeHeader == null ? null : rangeHeader.getValue();
    }

    /**
     * True when Accept-Ranges is exactly "bytes", or when a Content-Range value starts with
     * "bytes", as in a partial response.
     */
    public static boolean isSupportRange(HttpResponse rsp) {
        String value = getHeader(rsp, "Accept-Ranges");
        if(TextUtils.equals(value, "bytes")) {
            return true;
        }
        value = getHeader(rsp, "Content-Range");
        return value != null && value.startsWith("bytes");
    }

    public static boolean isGzipContent(HttpResponse rsp) {
        String value = getHeader(rsp, "Content-Encoding");
        return TextUtils.equals(value, "gzip");
    }

    /**
     * 判断是否为钉钉域名
     */
    public static boolean isDingtalkHost(String host) {
        // A null or empty host is rejected before any lookup.
        if(TextUtils.isEmpty(host)) {
            return false;
        }
        if (sDingtalkHosts.contains(host)) {
            return true;
        }

        // The match must cover whole domain labels: the bare suffix passes, and so does anything
        // ending in a dot plus the suffix. A host that only ends with the same letters, with no
        // dot before them, fails, and the comparison is case-sensitive.
        if (host.equals(DINGTALK_HOST_SUFFIX) || host.endsWith("." + DINGTALK_HOST_SUFFIX)) {
            return true;
        }
        return false;
    }
}
