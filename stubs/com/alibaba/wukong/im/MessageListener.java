/*
 * Stand-in for the IM SDK's message listener: told of the messages added to, changed in or removed
 * from the user's conversations.
 */
package com.alibaba.wukong.im;

import java.util.List;

public interface MessageListener {

    enum DataType {
        NORMAL
    }

    void onAdded(List<Message> list, DataType dataType);

    void onChanged(List<Message> list);

    void onRemoved(List<Message> list);
}
