package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push SDK (outside code): a(Context) asks whether the SDK can be used,
 * and the SDK being present, it can.
 */
public class MiPushClient {
    public static boolean a(Context context) {
        return context != null;
    }
}
