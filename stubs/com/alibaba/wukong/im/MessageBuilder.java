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

    /** A text message of the signed-in user, stamped at createdAt. */
    public Message buildTextMessage(String text, long createdAt) {
        return new Message(0L, Long.getLong("app.uid", 0L), null, text, createdAt, null);
    }

    public Message buildImageMessage(String url) {
        Message message = new Message();
        message.pictureUrl = url;
        return message;
    }

    /** A video at url: a short video, or with common a video file of another format. */
    public Message buildVideoMessage(String url, boolean common) {
        Message message = new Message();
        message.videoContent = common ? new MessageContent.CommonVideoContent(url) : new MessageContent.VideoContent(url);
        return message;
    }

    /** A cloud-space file (its space and file id) as a message. */
    public Message buildFileMessage(String spaceId, String fileId) {
        Message message = new Message();
        message.spaceFile = spaceId + "/" + fileId;
        return message;
    }

    /** A new message with the content of origin: its text and mentions, picture or file. */
    public Message buildForwardMessage(Message origin) {
        Message message = new Message();
        message.text = origin.text;
        message.atOpenIds = origin.atOpenIds;
        message.pictureUrl = origin.pictureUrl;
        message.spaceFile = origin.spaceFile;
        return message;
    }
}
