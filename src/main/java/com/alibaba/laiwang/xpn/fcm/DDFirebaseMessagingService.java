package com.alibaba.laiwang.xpn.fcm;

import com.alibaba.laiwang.xpn.XpnUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Reads incoming FCM messages and hands refreshed tokens to FCMChannel for registration.
 */
public class DDFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String to = remoteMessage.getMessageId();
        String messageType = remoteMessage.getMessageType();
        String from = remoteMessage.getFrom();

        // The strings are built only in debug mode, so normal runs skip the concatenation.
        if (XpnUtils.isDebug()) {
            StringBuilder builder = new StringBuilder();
            builder.append("Receive msg, id: ").append(to).append(" type: ").append(messageType)
                    .append(" from: ").append(from);
        }

        // Check if message contains a data payload.
        Map<String, String> messageData = remoteMessage.getData();
        if (XpnUtils.isDebug()) {
            StringBuilder builderData = new StringBuilder();
            builderData.append("Msg data payload: ").append(messageData);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            remoteMessage.getNotification().getBody();
            XpnUtils.isDebug();
        }

        FCMChannel.getInstance().onMessage(messageData);
    }

    @Override
    public void onNewToken(String s) {
        // A new token replaces the previous one, so it is registered again through the channel
        // singleton.
        super.onNewToken(s);
        FCMChannel.getInstance().regDevice(s);
    }
}
