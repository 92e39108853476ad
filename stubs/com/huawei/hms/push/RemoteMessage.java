package com.huawei.hms.push;

/**
 * Stand-in for an HMS push message (outside code): its id.
 */
public class RemoteMessage {
    private final String mMessageId;

    public RemoteMessage(String messageId) {
        mMessageId = messageId;
    }

    public String getMessageId() {
        return mMessageId;
    }
}
