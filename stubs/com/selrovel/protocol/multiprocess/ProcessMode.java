package com.selrovel.protocol.multiprocess;

import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import com.selrovel.protocol.android.log.TraceLogger;
import com.selrovel.protocol.multiprocess.provider.PushInfoProvider;

/**
 * Stand-in for the long-link runtime's process mode (outside code): whether the link runs in this
 * single process or in a push process of its own, and the probes between the two processes.
 */
public class ProcessMode {
    private static volatile boolean sSingleProcess = true;

    public static void setSingleProcess(boolean single) {
        sSingleProcess = single;
    }

    public static boolean isSingleMode() {
        return sSingleProcess;
    }

    public static boolean checkSingleMode(Context context) {
        return sSingleProcess;
    }

    /**
     * A process counts as alive while the id it registered or bound with is known (above 0).
     */
    public static boolean isProcessAlive(Context context, String processName, int id) {
        return id > 0;
    }

    public static Bundle buildExtras(Context context, Bundle extras) {
        Bundle bundle = extras == null ? new Bundle() : extras;
        bundle.putString("pkg", context.getPackageName());
        bundle.putInt("pid", Process.myPid());
        return bundle;
    }

    public static void onRemoteDowngrade() {
        TraceLogger.i("downgrade from remote");
    }

    public static void onLocalDowngrade() {
        TraceLogger.i("downgrade from local");
    }

    public static void onPushBound() {
        TraceLogger.i("push bound");
    }

    /**
     * Sends a lifecycle event to the push process through its provider.
     */
    public static void sendEvent(Context context, String type) {
        try {
            context.getContentResolver().call(PushInfoProvider.CONTENT_URI, "event", type,
                    buildExtras(context, null));
        } catch (RuntimeException e) {
            TraceLogger.e("send event " + type, e);
        }
    }

    public static void exitProcess() {
        Process.killProcess(Process.myPid());
    }
}
