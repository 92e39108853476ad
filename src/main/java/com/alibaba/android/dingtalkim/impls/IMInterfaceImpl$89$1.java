package com.alibaba.android.dingtalkim.impls;

import com.alibaba.android.dingtalkim.chat.combine.model.GroupRenderType;
import com.alibaba.android.dingtalkim.chat.combine.model.GroupTemplateType;
import com.alibaba.android.dingtalkim.chat.combine.model.MergeObject;
import com.alibaba.android.dingtalkim.chat.combine.model.RuleType;
import com.alibaba.android.dingtalkim.imtools.ChatMessageSender;
import com.alibaba.wukong.im.Message;

import unnamed.JsonUtils;
import unnamed.MergeMessageUtils;

/**
 * Runs before the reply is sent. When the origin message is quote-mergeable, it stores a "merge"
 * local extension carrying the replied-to message id.
 */
final class IMInterfaceImpl$89$1 implements ChatMessageSender.ChatSenderReplyBeforeListener {
    final IMInterfaceImpl$89 this$0;

    IMInterfaceImpl$89$1(IMInterfaceImpl$89 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onBeforeSend(Message originMsg, Message newMessage) {
        if (MergeMessageUtils.isQuoteMergeable(originMsg)) {
            // The extension is built from vertical waterfall, inner page and quote text type
            // values.
            newMessage.updateLocalExtension("merge", JsonUtils.toJson(new MergeObject(GroupRenderType.VERTICAL_WATERFALL.typeValue(), String.valueOf(this.this$0.val$messageId), RuleType.INNER_PAGE.typeValue(), GroupTemplateType.QUOTE_TEXT.typeValue())));
        }
    }
}
