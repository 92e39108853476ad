package com.alibaba.laiwang.xpn;

import java.util.Map;

/**
 * Takes the messages that a push channel receives; the channel passes its type (FCM 8, Huawei 2,
 * OPPO 16, Meizu 64).
 */
public interface XpnMessageReceiver {
    void onReceiveMessage(int channelType, Map<String, String> data);
}
