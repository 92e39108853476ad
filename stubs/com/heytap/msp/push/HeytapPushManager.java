package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

/**
 * Stand-in for the OPPO/Heytap push SDK (outside code): push is supported once the SDK is
 * initialised; register hands a new register id to the callback with code 0, unRegister drops it.
 */
public class HeytapPushManager {
    private static boolean sInitialized;
    private static ICallBackResultService sCallback;
    private static String sRegisterId;

    public static synchronized void init(Context context, boolean debug) {
        sInitialized = true;
    }

    public static synchronized boolean isSupportPush() {
        return sInitialized;
    }

    public static void register(Context context, String appKey, String appSecret,
            ICallBackResultService callback) {
        String id;
        synchronized (HeytapPushManager.class) {
            sCallback = callback;
            if (sRegisterId == null) {
                sRegisterId = "heytap-" + UUID.randomUUID();
            }
            id = sRegisterId;
        }
        callback.onRegister(0, id);
    }

    public static void unRegister() {
        ICallBackResultService callback;
        synchronized (HeytapPushManager.class) {
            callback = sCallback;
            sRegisterId = null;
        }
        if (callback != null) {
            callback.onUnRegister(0);
        }
    }
}
