/*
 * Stand-in for the IM SDK's conversation: one conversation of the signed-in user, as the
 * ConversationService stand-in keeps it in memory.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Conversation {

    private final String conversationId;

    private final String title;

    private final long tag;

    private final String peerId;

    /** The messages, oldest first. */
    final List<Message> messages = new ArrayList<>();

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

    /**
     * Hands count messages after the anchor (forward) or before it to callback, newest first.
     */
    public void listRpcMessages(Message anchor, int count, boolean forward, Callback<List<Message>> callback) {
        List<Message> page = page(anchor, count, forward);
        Collections.reverse(page);
        callback.onSuccess(page);
    }

    /**
     * Hands the count messages just before the anchor (older) or after it to callback, oldest
     * first; the anchor itself is left out.
     */
    public void fetchMessages(Message anchor, boolean inclusive, boolean older, boolean fromServer, int count,
            Callback<List<Message>> callback) {
        callback.onSuccess(page(anchor, count, !older));
    }

    private List<Message> page(Message anchor, int count, boolean forward) {
        List<Message> page = new ArrayList<>();
        for (Message message : messages) {
            if (forward ? message.createdAt() > anchor.createdAt() : message.createdAt() < anchor.createdAt()) {
                page.add(message);
            }
        }
        return new ArrayList<>(forward ? page.subList(0, Math.min(count, page.size()))
                : page.subList(Math.max(0, page.size() - count), page.size()));
    }
}
