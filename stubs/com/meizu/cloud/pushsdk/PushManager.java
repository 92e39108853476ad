package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * Stand-in for the Meizu push SDK (outside code): register makes a push id and broadcasts it to
 * the app's own package, where the app's MzPushMessageReceiver takes it; unRegister drops it.
 */
public class PushManager {
    private static String sPushId;

    public static void register(Context context, String appId, String appKey) {
        String id;
        synchronized (PushManager.class) {
            if (sPushId == null) {
                sPushId = "meizu-" + UUID.randomUUID();
            }
            id = sPushId;
        }
        context.sendBroadcast(new Intent(MzPushMessageReceiver.ACTION_REGISTER)
                .setPackage(context.getPackageName())
                .putExtra(MzPushMessageReceiver.EXTRA_PUSH_ID, id));
    }

    public static synchronized void unRegister(Context context, String appId, String appKey) {
        sPushId = null;
    }
}
