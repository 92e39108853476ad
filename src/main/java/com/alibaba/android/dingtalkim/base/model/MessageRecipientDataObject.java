package com.alibaba.android.dingtalkim.base.model;

/** One recipient of a forward as the recipient bar shows it: the conversation and its name. */
public class MessageRecipientDataObject {

    public String conversationId;
    public String name;

    public static MessageRecipientDataObject fromConversation(DingtalkConversation conversation) {
        MessageRecipientDataObject recipient = new MessageRecipientDataObject();
        recipient.conversationId = conversation.mConversation.conversationId();
        recipient.name = conversation.getDisplayName();
        return recipient;
    }
}
