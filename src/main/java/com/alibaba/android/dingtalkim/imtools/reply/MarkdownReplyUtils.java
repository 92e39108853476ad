package com.alibaba.android.dingtalkim.imtools.reply;

import com.alibaba.wukong.im.Message;

/**
 * Replies to markdown messages.
 */
public final class MarkdownReplyUtils {

    private MarkdownReplyUtils() {
    }

    /** @return the markdown that a reply quotes from the message, null when it names none */
    public static String d(Message message) {
        return message.extension("markdown_reply");
    }
}
