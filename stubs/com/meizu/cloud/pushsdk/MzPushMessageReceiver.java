package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Meizu push SDK's receiver base (outside code): the app declares a subclass in
 * its manifest for ACTION_REGISTER, and the push id that PushManager.register makes reaches
 * onRegister.
 */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_REGISTER = "com.meizu.cloud.pushsdk.action.REGISTER";
    public static final String EXTRA_PUSH_ID = "push_id";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ACTION_REGISTER.equals(intent.getAction())) {
            onRegister(context, intent.getStringExtra(EXTRA_PUSH_ID));
        }
    }

    public abstract void onRegister(Context context, String pushId);
}
