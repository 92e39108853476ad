/*
 * Stand-in for the IM SDK's conversation listener: told when conversations are added to or removed
 * from the user's list.
 */
package com.alibaba.wukong.im;

import java.util.List;

public interface ConversationListener {

    void onAdded(List<Conversation> list);

    void onRefreshed(List<Conversation> list);

    void onRemoved(List<Conversation> list);
}
