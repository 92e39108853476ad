/*
 * availableChannels adds the vendor channels this device supports, in a fixed order, and always
 * appends FCM last. start builds one receiver bound to the application context. It initialises
 * each channel before asking whether it is enabled, then starts each enabled one with the app id
 * and key from the string resources that match its type. Messages from any channel reach
 * onReceiveMessage, which logs the channel type and, when the alive manager allows reconnecting,
 * broadcasts CONNECT_EVENT to this app's own package. The message contents are not read there;
 * only the arrival matters.
 */
package com.alibaba.laiwang.xpn;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.rimet.R;
import com.alibaba.laiwang.alive.AliveManager;
import com.alibaba.laiwang.xpn.fcm.FCMChannel;
import com.alibaba.laiwang.xpn.huawei.HwPushChannel;
import com.alibaba.laiwang.xpn.meizu.MeizuPushChannel;
import com.alibaba.laiwang.xpn.oppo.OPPOPushChannel;
import com.alibaba.laiwang.xpn.utils.AliveTraceUtils;
import com.alibaba.laiwang.xpn.utils.BasePushChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Starts the vendor push channels that XpnUtils finds available on this device. A message that a
 * channel receives wakes the long link ("CONNECT_EVENT"), which then fetches what was sent.
 */
public class XpnManager implements XpnMessageReceiver {

    private final Context mContext;

    private XpnManager(Context context) {
        // The application context, so a receiver held by the channels keeps no activity alive.
        mContext = context.getApplicationContext();
    }

    /**
     * FCM is always initialised: where it is unusable its init switches the Firebase services off.
     */
    static List<BasePushChannel> availableChannels(Context context) {
        List<BasePushChannel> channels = new ArrayList<>();
        if (XpnUtils.isSupportHuaweiPush(context)) {
            channels.add(HwPushChannel.getInstance());
        }
        if (XpnUtils.shouldInitOPPOPush(context)) {
            channels.add(OPPOPushChannel.getInstance());
        }
        if (XpnUtils.isSupportMeizuPush(context)) {
            channels.add(MeizuPushChannel.getInstance());
        }
        XpnUtils.checkDisableFirebase(context, false);
        channels.add(FCMChannel.getInstance());
        return channels;
    }

    public static void start(Context context) {
        // One receiver is shared by all channels; each call to start builds a new one.
        XpnManager receiver = new XpnManager(context);
        for (BasePushChannel channel : availableChannels(context)) {
            // init sets the channel's context and prefs, which its token and expiry methods read,
            // so it comes before isEnabled and start.
            channel.init(context);
            if (!channel.isEnabled(context)) {
                continue;
            }
            AliveTraceUtils.traceXpn("start channel type=" + channel.getType());
            // The type codes are those listed in XpnMessageReceiver. FCM's type 8 and any other
            // type fall to default and start with no id or key.
            switch (channel.getType()) {
                case 2:
                    channel.start(context.getString(R.string.xpn_huawei_app_id), null, receiver);
                    break;
                case 16:
                    channel.start(context.getString(R.string.xpn_oppo_app_key),
                            context.getString(R.string.xpn_oppo_app_secret), receiver);
                    break;
                case 64:
                    channel.start(context.getString(R.string.xpn_meizu_app_id),
                            context.getString(R.string.xpn_meizu_app_key), receiver);
                    break;
                default:
                    channel.start(null, null, receiver);
                    break;
            }
        }
    }

    @Override
    public void onReceiveMessage(int channelType, Map<String, String> data) {
        AliveTraceUtils.traceXpn("rec push type=" + channelType);
        if (AliveManager.getInstance().isXpnReconnectLwp()) {
            // setPackage limits the broadcast to receivers inside this app.
            mContext.sendBroadcast(new Intent("CONNECT_EVENT").setPackage(mContext.getPackageName()));
        }
    }
}
