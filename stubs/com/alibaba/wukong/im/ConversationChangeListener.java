/*
 * Stand-in for the IM SDK's conversation change listener: told when held conversations change.
 */
package com.alibaba.wukong.im;

import java.util.List;

public interface ConversationChangeListener {

    void onStatusChanged(List<Conversation> list);

    void onTitleChanged(List<Conversation> list);

    void onExtensionChanged(List<Conversation> list);

    void onUpdated(List<Conversation> list);
}
