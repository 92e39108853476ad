package com.alibaba.android.dingtalk.live.im.model;

/**
 * An IM group message shown in the live barrage: who sent it, its text and time.
 */
public class BarrageMessage {
    public String conversationId;
    public long messageId;
    public long senderId;
    public String senderNick;
    public String content;
    public long createdAt;
}
