/*
 * Stand-in for the IM SDK's group card: the group that a card shows and its owner.
 */
package com.alibaba.wukong.im;

public class ConversationCard {

    private final Conversation conversation;

    ConversationCard(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public long getOwnerId() {
        return conversation.ownerId();
    }
}
