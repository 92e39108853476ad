/*
 * Stand-in for the IM SDK's message builder: new, unsent messages.
 */
package com.alibaba.wukong.im;

import java.util.Map;

public class MessageBuilder {

    public Message buildTextMessage(String text, Map<Long, String> atOpenIds, Message replyTo) {
        Message message = new Message();
        message.text = text;
        message.atOpenIds = atOpenIds;
        message.replyToId = replyTo == null ? 0 : replyTo.messageId;
        return message;
    }

    public Message buildImageMessage(String url) {
        Message message = new Message();
        message.pictureUrl = url;
        return message;
    }
}
