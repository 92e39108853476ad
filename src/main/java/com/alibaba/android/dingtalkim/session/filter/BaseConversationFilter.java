package com.alibaba.android.dingtalkim.session.filter;

import com.alibaba.wukong.im.Conversation;

/**
 * A session_filter_slot plugin of the conversation list: the list hides each conversation that
 * one of its filters filters.
 */
public abstract class BaseConversationFilter {

    /**
     * @return true to hide the conversation from the list
     */
    public abstract boolean isFilter(Conversation conversation);
}
