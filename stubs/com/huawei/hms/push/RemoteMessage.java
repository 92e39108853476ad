package com.huawei.hms.push;

/**
 * Stand-in for an HMS push message (outside code): its id and payload.
 */
public class RemoteMessage {
    private final String mMessageId;
    private final String mData;

    public RemoteMessage(String messageId, String data) {
        mMessageId = messageId;
        mData = data;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public String getData() {
        return mData;
    }
}
