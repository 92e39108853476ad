package com.alibaba.laiwang.xpn.meizu;

import android.content.Context;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

/**
 * Takes the push id that the Meizu SDK hands out after MeizuPushChannel registered, and registers
 * it through the channel.
 */
public class MeizuPushReceiver extends MzPushMessageReceiver {
    @Override
    public void onRegister(Context context, String pushId) {
        MeizuPushChannel.getInstance().regDevice(pushId);
    }
}
