package com.alibaba.android.dingtalkim.base.model;

import com.alibaba.android.dingtalk.userbase.model.UserIconObject;
import com.alibaba.wukong.im.Conversation;

import java.util.List;

/**
 * A conversation as the app's pages show it.
 */
public class DingtalkConversation {

    public final Conversation mConversation;

    /** The pictures of the conversation's users, once their profiles are fetched. */
    public List<UserIconObject> mediaIdList;

    public DingtalkConversation(Conversation conversation) {
        this.mConversation = conversation;
    }

    /** @return the conversation to show, null for none */
    public static DingtalkConversation castToDisplay(Conversation conversation) {
        return conversation == null ? null : new DingtalkConversation(conversation);
    }

    /** The single chat peer's name once fetched, else the conversation's title. */
    public String getDisplayName() {
        if (mediaIdList != null && !mediaIdList.isEmpty() && mediaIdList.get(0).nick != null) {
            return mediaIdList.get(0).nick;
        }
        return mConversation.title();
    }
}
