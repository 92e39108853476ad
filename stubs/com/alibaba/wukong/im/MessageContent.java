/*
 * Stand-in for the IM SDK's message content: the kind of content a message holds.
 */
package com.alibaba.wukong.im;

public class MessageContent {

    public static final int TYPE_TEXT = 1;

    public static final int TYPE_IMAGE = 2;

    public static final int TYPE_FILE = 501;

    private final int type;

    MessageContent(int type) {
        this.type = type;
    }

    public int type() {
        return type;
    }
}
