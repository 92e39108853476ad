/*
 * Stand-in for the IM SDK's chat message: its text, picture or cloud-space file, the users it mentions, the message
 * it replies to, its string extensions and the objects that the app caches on it in memory. Sent
 * messages are kept by the ConversationService stand-in.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;

import java.util.HashMap;
import java.util.Map;

public class Message {

    /** Who wrote a message: a user, or the system (tips such as "X joined"). */
    public enum CreatorType {
        USER, SYSTEM
    }

    private final Map<String, String> extensions = new HashMap<>();

    private final Map<String, String> localExtensions = new HashMap<>();

    private final Map<String, Object> memoryCache = new HashMap<>();

    long messageId;

    Conversation conversation;

    String text;

    String pictureUrl;

    String spaceFile;

    /** A video's content; null for other messages. */
    MessageContent videoContent;

    Map<Long, String> atOpenIds;

    long replyToId;
    long senderId;
    String senderNick;
    long createdAt;

    CreatorType creatorType = CreatorType.USER;

    int recallStatus;

    public Message() {
    }

    /** A received text message as the IM server holds it. */
    public Message(long messageId, long senderId, String senderNick, String text, long createdAt,
            Map<String, String> extensions) {
        this.messageId = messageId;
        this.senderId = senderId;
        this.senderNick = senderNick;
        this.text = text;
        this.createdAt = createdAt;
        if (extensions != null) {
            this.extensions.putAll(extensions);
        }
    }

    public String extension(String key) {
        return extensions.get(key);
    }

    public Map<String, String> extension() {
        return extensions;
    }

    public long senderId() {
        return senderId;
    }

    public String senderNick() {
        return senderNick;
    }

    public long createdAt() {
        return createdAt;
    }

    public void putMemoryCache(String key, Object value) {
        memoryCache.put(key, value);
    }

    public Object getMemoryCache(String key) {
        return memoryCache.get(key);
    }

    public long messageId() {
        return messageId;
    }

    /** @return the conversation it was sent to, null before it is sent */
    public Conversation conversation() {
        return conversation;
    }

    /** @return its content: a text, a picture, a video or a cloud-space file */
    public MessageContent messageContent() {
        if (videoContent != null) {
            return videoContent;
        }
        return new MessageContent(pictureUrl != null ? MessageContent.TYPE_IMAGE
                : spaceFile != null ? MessageContent.TYPE_FILE : MessageContent.TYPE_TEXT);
    }

    public CreatorType creatorType() {
        return creatorType;
    }

    /** @return 1 when its sender recalled it, else 0 */
    public int recallStatus() {
        return recallStatus;
    }

    public String text() {
        return text;
    }

    public String pictureUrl() {
        return pictureUrl;
    }

    /** @return "spaceId/fileId" of a cloud-space file message, null for others */
    public String spaceFile() {
        return spaceFile;
    }

    public Map<Long, String> atOpenIds() {
        return atOpenIds;
    }

    /** @return the id of the message this one replies to, 0 when none */
    public long replyToId() {
        return replyToId;
    }

    /**
     * Hands the path of the picture's thumbnail, decrypted, to callback. Pictures are not encrypted
     * here: the thumbnail is the picture's own file.
     */
    public void getEncryptImageThumb(Callback<String> callback) {
        if (pictureUrl == null) {
            callback.onException("400", "not a picture message");
            return;
        }
        callback.onSuccess(pictureUrl.startsWith("file://") ? pictureUrl.substring("file://".length()) : pictureUrl);
    }

    public String localExtension(String key) {
        return localExtensions.get(key);
    }

    public void updateLocalExtension(String key, String value) {
        localExtensions.put(key, value);
    }

    /** Puts each entry of extras, as text, into the local extensions. */
    public void updateLocalExtras(Map<?, ?> extras) {
        for (Map.Entry<?, ?> entry : extras.entrySet()) {
            localExtensions.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
    }

    /** Sends this message to conversation; callback gets it back with its id. */
    public void sendTo(Conversation conversation, Callback<Message> callback) {
        IMEngine.getIMService(ConversationService.class).send(conversation, this, callback);
    }

    public void putExtension(String key, String value) {
        extensions.put(key, value);
    }
}
