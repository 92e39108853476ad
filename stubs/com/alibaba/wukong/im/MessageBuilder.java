/*
 * Stand-in for the IM SDK's message builder: makes a local text message.
 */
package com.alibaba.wukong.im;

public class MessageBuilder {

    /** A text message of the signed-in user, stamped at createdAt. */
    public Message buildTextMessage(String text, long createdAt) {
        return new Message(0L, Long.getLong("app.uid", 0L), null, text, createdAt, null);
    }
}
