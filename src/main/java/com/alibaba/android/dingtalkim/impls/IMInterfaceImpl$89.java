package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.message.MessageBuilderParam;

import java.util.HashMap;

import unnamed.Logger;
import unnamed.StringUtils2;

/**
 * Listener for the fetch of the message being replied to. Once it arrives, val$content is sent as
 * a text reply in val$conversation.
 */
final class IMInterfaceImpl$89 implements ApiEventListener {
    final IMInterfaceImpl this$0;
    final String val$content;
    final Conversation val$conversation;
    final HashMap val$extras;
    final ApiEventListener val$listener;
    final long val$messageId;

    IMInterfaceImpl$89(IMInterfaceImpl this$0, Conversation conversation, long j, String str) {
        this.this$0 = this$0;
        this.val$conversation = conversation;
        this.val$messageId = j;
        // listener and extras are always null here because the constructor takes neither.
        this.val$listener = null;
        this.val$content = str;
        this.val$extras = null;
    }

    @Override
    public void onProgress(Object data, int progress) {
    }

    @Override
    public void onDataReceived(Object data) {
        Message message = (Message) data;
        ChatMessageSender chatMessageSender = new ChatMessageSender(this.val$conversation);
        // Both listeners are set before sendReply so the merge hook and failure logging apply to
        // this send.
        chatMessageSender.replyBeforeListener = new IMInterfaceImpl$89$1(this);
        chatMessageSender.senderListener = new IMInterfaceImpl$89$2(this);
        MessageBuilderParam messageBuilderParam = new MessageBuilderParam();
        messageBuilderParam.text = this.val$content;
        // The reply carries no @ mentions.
        messageBuilderParam.atOpenIds = null;
        chatMessageSender.sendReply(message, messageBuilderParam);
    }

    @Override
    public void onException(String code, String reason) {
        // When the fetch fails, the error is logged and no reply is sent.
        Logger.log("im", "IMInterfaceImpl", StringUtils2.concat(new String[]{"sendReplyText getMessageById onException code = ", code, ",reason = ", reason}));
    }
}
