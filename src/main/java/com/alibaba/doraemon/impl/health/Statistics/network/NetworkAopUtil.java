/*
 * Static hooks that take an intercepted call's target, its join-point signature text and its
 * result, and act on two kinds of call: java.net.URL.openConnection returning a URLConnection, and
 * okhttp3 OkHttpClient$Builder.build on an OkHttpBuilderCompat.Builder. On a match, each hook
 * first starts NetworkControlManager's monitoring and then passes the connection or builder to
 * AopUtils. The match checks use substring tests on the signature, so any join point whose text
 * contains the expected method name qualifies.
 */
package com.alibaba.doraemon.impl.health.Statistics.network;

import android.text.TextUtils;

import com.alibaba.doraemon.impl.health.Statistics.network.aspect.utils.AopUtils;

import java.net.URL;
import java.net.URLConnection;

import unnamed.OkHttpBuilderCompat;

public class NetworkAopUtil {

    /**
     * TIP: just for system
     */
    public static boolean isURLOpenCallMatch(final Object target, final String jointPoint, Object result) {
        return target != null
                && !TextUtils.isEmpty(jointPoint)
                && target instanceof URL
                && jointPoint.contains("java.net.URL.openConnection");
    }

    /**
     * TIP: just for system
     */
    public static URLConnection openURLConnection(final Object target, final String jointPoint, final Object result) {
        URLConnection connection = null;
        // The isURLOpenCallMatch check repeats the null and empty tests, and the result must also
        // be a URLConnection. For any other call, such as an OkHttp join point, this returns null
        // rather than the original result.
        if (target != null
                && !TextUtils.isEmpty(jointPoint)
                && isURLOpenCallMatch(target, jointPoint, result)
                && result instanceof URLConnection) {
            NetworkControlManager.getInstance().start();
            // Whatever AopUtils returns for the connection becomes this method's result.
            connection = AopUtils.URLOpenConnection((URLConnection)result);
        }
        return connection;
    }

    // TIP: just for okhttp
    public static boolean isOKHttpCallMatch(final Object target, final String jointPoint) {
        return target != null
                && !TextUtils.isEmpty(jointPoint)
                && target instanceof OkHttpBuilderCompat.Builder
                && jointPoint.contains("okhttp3.OkHttpClient$Builder.build");
    }

    /**
     * TIP: just for okhttp
     */
    public static boolean addInterceptorForOKHttp(final Object target, final String jointPoint) {
        if (target != null
                && !TextUtils.isEmpty(jointPoint)
                && isOKHttpCallMatch(target, jointPoint)) {
            // Monitoring is started again on each matching build, before the interceptor is added.
            NetworkControlManager.getInstance().start();
            OkHttpBuilderCompat.Builder builder = (OkHttpBuilderCompat.Builder) target;
            AopUtils.addInterceptor(builder);
            // True means the builder was handed to AopUtils.addInterceptor; false means it was
            // left untouched.
            return true;
        } else {
            return false;
        }
    }
}
