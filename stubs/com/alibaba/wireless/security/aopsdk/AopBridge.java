package com.alibaba.wireless.security.aopsdk;

import android.util.Log;

/**
 * Stand-in for the security AOP SDK's bridge (outside code): the hooks around each rewritten
 * call. This one blocks nothing: it lets every call run, logs it after, reports its time when
 * time profiling is on, and hands back the call's own result or throwable.
 */
public class AopBridge {
    private static final String TAG = "aopsdk";

    public boolean callBeforeBridge(Invocation invocation) {
        return true;
    }

    public void callAfterBridge(Invocation invocation) {
        Log.v(TAG, invocation.signature + (invocation.throwable == null ? "" : " threw " + invocation.throwable));
    }

    /**
     * Time profiling: the system property aopsdk.tp.
     */
    public boolean getTp() {
        return Boolean.getBoolean("aopsdk.tp");
    }

    public void reportTimeCost(Invocation invocation) {
        Log.d(TAG, invocation.signature + " took " + invocation.invokeTimeCost + " us");
    }

    public Object resultBridge(Invocation invocation) throws Throwable {
        if (invocation.throwable != null) {
            throw invocation.throwable;
        }
        return invocation.result;
    }
}
