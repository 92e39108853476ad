/*
 * Stand-in for the security AOP SDK's guarded read of android.os.Build: hands on the device's own
 * values.
 */
package com.alibaba.wireless.security.aopsdk.replace.android.os;

public final class Build {

    private Build() {
    }

    public static String getMODEL() {
        return android.os.Build.MODEL;
    }
}
