/*
 * Turns a cloud-space entry into a file message built from its space id and file id, for
 * BaseForwardHandler to send. The finish flag passed in decides whether the page closes
 * afterwards.
 */
package com.alibaba.android.dingtalkim.forward;

import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;

/**
 * Forwards a cloud-space file as a file message.
 */
public class SpaceForwardHandlerV2 extends BaseForwardHandler {

    private final SpaceDo spaceDo;

    public SpaceForwardHandlerV2(boolean single, Message message, Object source, boolean finish, SpaceDo spaceDo,
            int orientation) {
        this.spaceDo = spaceDo;
        setFinishPageOnForward(finish);
    }

    @Override
    protected Message buildForwardMessage() {
        // spaceDo must be non-null here, since its ids are read directly.
        return IMEngine.getIMService(MessageBuilder.class).buildFileMessage(spaceDo.spaceId, spaceDo.fileId);
    }
}
