package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import java.util.HashMap;

import unnamed.Logger;
import unnamed.StringUtils;

/**
 * Receives the message being replied to, then sends text with the optional @-mention map as a
 * reply in conversation.
 */
final class ReplyTextCallback implements ApiEventListener {
    final HashMap atOpenIds;
    final Conversation conversation;
    final ApiEventListener listener;
    final IMInterfaceImpl impl;
    final String text;

    ReplyTextCallback(IMInterfaceImpl iMInterfaceImpl, Conversation conversation, ApiEventListener apiEventListener, String str, HashMap hashMap) {
        this.impl = iMInterfaceImpl;
        this.conversation = conversation;
        this.listener = apiEventListener;
        this.text = str;
        this.atOpenIds = hashMap;
    }

    public final void onProgress(Object obj, int i) {
    }

    public final void onDataReceived(Object obj) {
        Message message = (Message) obj;
        ChatMessageSender chatMessageSender = new ChatMessageSender(this.conversation);
        // The send outcome comes back through ReplyTextSenderListener, which forwards it to
        // listener.
        chatMessageSender.senderListener = new ReplyTextSenderListener(this);
        MessageBuilderParam messageBuilderParam = new MessageBuilderParam();
        messageBuilderParam.text = this.text;
        messageBuilderParam.atOpenIds = this.atOpenIds;
        chatMessageSender.send(message, messageBuilderParam);
    }

    public final void onException(String str, String str2) {
        String str3 = "sendReplyText getMessageById onException code = ";
        str3 = StringUtils.join(new String[]{str3, str, ",reason = ", str2});
        Logger.log("im", "IMInterfaceImpl", str3);
        // listener may be null. The failure is logged either way.
        if (this.listener != null) {
            this.listener.onException(str, str2);
        }
    }
}
