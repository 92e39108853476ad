/*
 * Sends a text reply once the message being replied to has been fetched: the fetched message, the
 * stored text and the at-mentioned open ids go to a ChatMessageSender for the stored conversation.
 * ReplyTextSenderListener then passes the send result to the optional outer listener. A failed
 * fetch is logged and passed to that listener directly.
 */
package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import java.util.HashMap;

import unnamed.Logger;
import unnamed.StringUtils;

final class ReplyTextCallback implements ApiEventListener {
    final HashMap atOpenIds;
    final Conversation conversation;
    final ApiEventListener listener;
    final IMInterfaceImpl impl;
    final String text;

    ReplyTextCallback(IMInterfaceImpl impl, Conversation conversation, ApiEventListener listener, String text, HashMap atOpenIds) {
        this.impl = impl;
        this.conversation = conversation;
        this.listener = listener;
        this.text = text;
        this.atOpenIds = atOpenIds;
    }

    public final void onProgress(Object data, int progress) {
    }

    public final void onDataReceived(Object data) {
        Message message = (Message) data;
        ChatMessageSender chatMessageSender = new ChatMessageSender(this.conversation);
        // The listener is attached before send is called, so the outcome of the send is routed
        // through ReplyTextSenderListener.
        chatMessageSender.senderListener = new ReplyTextSenderListener(this);
        MessageBuilderParam messageBuilderParam = new MessageBuilderParam();
        messageBuilderParam.text = this.text;
        messageBuilderParam.atOpenIds = this.atOpenIds;
        chatMessageSender.send(message, messageBuilderParam);
    }

    public final void onException(String code, String reason) {
        Logger.log("im", "IMInterfaceImpl", StringUtils.join(new String[]{"sendReplyText getMessageById onException code = ", code, ",reason = ", reason}));
        // The outer listener is optional; with none set, the failure is only logged.
        if (this.listener != null) {
            this.listener.onException(code, reason);
        }
    }
}
