package com.alibaba.android.dingtalkim.base.model;

import com.alibaba.wukong.im.Conversation;

/**
 * A conversation as the app's pages show it.
 */
public class DingtalkConversation {

    public final Conversation mConversation;

    public DingtalkConversation(Conversation conversation) {
        this.mConversation = conversation;
    }

    /** @return the conversation to show, null for none */
    public static DingtalkConversation castToDisplay(Conversation conversation) {
        return conversation == null ? null : new DingtalkConversation(conversation);
    }
}
