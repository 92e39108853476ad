/*
 * Stand-in for the IM SDK's message service: the listeners it tells of each message that arrives
 * in a conversation.
 */
package com.alibaba.wukong.im;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageService {
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(MessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void added(Message message) {
        for (MessageListener listener : listeners) {
            listener.onAdded(Collections.singletonList(message), MessageListener.DataType.NORMAL);
        }
    }
}
