/*
 * Stand-in for the IM SDK's conversation: one conversation of the signed-in user, as the
 * ConversationService stand-in keeps it in memory.
 */
package com.alibaba.wukong.im;

public class Conversation {

    private final String conversationId;

    private final String title;

    private final long tag;

    private final String peerId;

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
}
