/*
 * Stand-in for the HTTP-DNS service (outside code; the service cannot be had): it knows no
 * address, so each lookup answers with none and the player keeps its own resolution.
 */
package com.alibaba.android.dingtalk.live.httpdns;

public class HttpDnsParse {

    public interface IParseIpsCallback {
        void ipsResultCallBack(String ip, boolean fromCache);
    }

    public void parseIps(String url, IParseIpsCallback callback) {
        callback.ipsResultCallBack("", false);
    }
}
