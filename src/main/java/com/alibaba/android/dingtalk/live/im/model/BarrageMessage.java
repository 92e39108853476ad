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
    /** A line of the room's own, shown without a sender, at its timestamp. */
    public String liveContent;
    public long timestamp;
    public LiveMessageObject mLiveMessage;
}
