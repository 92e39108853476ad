/*
 * Builds the forward copy of a held message through the IM SDK's MessageBuilder, then tags it with
 * the optional business type and media id. BaseForwardHandler sends the result.
 */
package com.alibaba.android.dingtalkim.forward;

import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;

/**
 * Forwards a message of another conversation (fromCid); the business type and media id, when set,
 * go along as the new message's local extensions.
 */
public class MessageForwardHandler extends BaseForwardHandler {

    private final Message message;

    private String forwardBizType;

    private String mediaId;

    public MessageForwardHandler(String mid, Object source, String menuSeed, Message message, int count,
            String fromCid, int scene) {
        this.message = message;
    }

    public void setForwardBizType(String bizType) {
        this.forwardBizType = bizType;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    protected Message buildForwardMessage() {
        // A null message gives null, which the base class logs as nothing to forward, and nothing
        // is sent.
        if (message == null) {
            return null;
        }
        Message forward = IMEngine.getIMService(MessageBuilder.class).buildForwardMessage(message);
        // Each extension is written only when its setter got a non-null value, so unset fields
        // leave the copy as built.
        if (forwardBizType != null) {
            forward.updateLocalExtension("biz_type", forwardBizType);
        }
        if (mediaId != null) {
            forward.updateLocalExtension("media_id", mediaId);
        }
        return forward;
    }
}
