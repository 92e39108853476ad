package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import java.util.Map;

/**
 * Callback for the cid lookup that comes before sending a picture. Results and errors are passed
 * on to val$callback.
 */
final class IMInterfaceImpl$87 implements Callback {
    final IMInterfaceImpl this$0;
    final Callback val$callback;
    final String val$cid;
    final String val$content;
    final Map val$extras;

    IMInterfaceImpl$87(IMInterfaceImpl this$0, Callback callback, String str, String str2, Map map) {
        this.this$0 = this$0;
        this.val$callback = callback;
        this.val$cid = str;
        this.val$content = str2;
        this.val$extras = map;
    }

    @Override
    public void onProgress(Object data, int progress) {
    }

    @Override
    public final void onSuccess(Object result) {
        Conversation conversation = (Conversation) result;
        // A null conversation is reported as "400" with the cid in the message, and nothing is
        // sent.
        if (conversation == null) {
            this.val$callback.onException("400", "get conversation is null. cid=" + this.val$cid);
            return;
        }
        ChatMessageSender sender = new ChatMessageSender(conversation);
        // The listener is set before sendPicture so the send result reaches val$callback.
        sender.senderListener = new IMInterfaceImpl$87$1(this);
        String str = this.val$content;
        // content is passed as both of the first two arguments.
        sender.sendPicture(str, str, 1, this.val$extras, false);
    }

    @Override
    public final void onException(String code, String reason) {
        this.val$callback.onException(code, reason);
    }
}
