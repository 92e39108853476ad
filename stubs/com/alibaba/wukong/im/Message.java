/*
 * Stand-in for the IM SDK's chat message: its string extensions and the objects that the app
 * caches on it in memory.
 */
package com.alibaba.wukong.im;

import java.util.HashMap;
import java.util.Map;

public class Message {

    private final Map<String, String> extensions = new HashMap<>();

    private final Map<String, Object> memoryCache = new HashMap<>();

    private long messageId;

    private long senderId;

    private String senderNick;

    private String text;

    private long createdAt;

    public Message() {
    }

    /** A text message as the IM server holds it. */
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

    public Object getMemoryCache(String key) {
        return memoryCache.get(key);
    }

    public Map<String, String> extension() {
        return extensions;
    }

    public long messageId() {
        return messageId;
    }

    public long senderId() {
        return senderId;
    }

    public String senderNick() {
        return senderNick;
    }

    public String text() {
        return text;
    }

    public long createdAt() {
        return createdAt;
    }
}
