package com.alibaba.wireless.security.aopsdk.replace.java.net;

import com.alibaba.wireless.security.aopsdk.Invoker;

import java.net.URLConnection;

/**
 * Stand-in for the security AOP SDK's replacement of URL calls (outside code): the call runs
 * through the bridge's hooks, whose result may be another connection.
 */
public class URL {

    public static URLConnection openConnection(final java.net.URL url) throws Throwable {
        return (URLConnection) Invoker.invoke("java.net.URL.openConnection()", url, new Object[0],
                args -> url.openConnection());
    }
}
