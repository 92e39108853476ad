package com.alibaba.android.dingtalk.livebase.model;

import com.alibaba.wukong.im.Message;

import java.util.Map;

/**
 * A message of the live function chat as the live pages receive it.
 */
public class LiveFuncMsgObject {
    public String cid;
    public long msgId;
    public long senderId;
    public String content;
    public long createdAt;
    public Map<String, String> extension;

    /** Null for a message that carries no text. */
    public static LiveFuncMsgObject fromMsg(Message message) {
        if (message.text() == null) {
            return null;
        }
        LiveFuncMsgObject object = new LiveFuncMsgObject();
        object.cid = message.conversation().conversationId();
        object.msgId = message.messageId();
        object.senderId = message.senderId();
        object.content = message.text();
        object.createdAt = message.createdAt();
        object.extension = message.extension();
        return object;
    }
}
