/*
 * Stand-in for the IM SDK's conversation: one conversation of the signed-in user, as the
 * ConversationService stand-in keeps it in memory.
 */
package com.alibaba.wukong.im;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Conversation implements Serializable {

    private final String conversationId;

    private final String title;

    private final long tag;

    private final String peerId;

    int unreadCount;

    private transient List<Message> messages;

    public Conversation(String conversationId, String title, long tag, String peerId) {
        this.conversationId = conversationId;
        this.title = title;
        this.tag = tag;
        this.peerId = peerId;
    }

    public String conversationId() {
        return conversationId;
    }

    public String title() {
        return title;
    }

    public long tag() {
        return tag;
    }

    /**
     * @return the other user's id in a single chat, null in a group
     */
    public String getPeerId() {
        return peerId;
    }

    public int unreadMessageCount() {
        return unreadCount;
    }

    public void resetUnreadCount() {
        unreadCount = 0;
    }

    /** Sends a message into this conversation, which then holds it. */
    public synchronized void sendMessage(Message message) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(message);
    }

    /** The messages sent into this conversation in this run, oldest first. */
    public synchronized List<Message> messages() {
        return messages == null ? new ArrayList<Message>() : new ArrayList<>(messages);
    }
}
