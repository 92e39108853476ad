/*
 * Stand-in for the IM SDK's parameters of a new conversation.
 */
package com.alibaba.wukong.im;

import java.util.List;
import java.util.Map;

public class CreateConversationParams {

    String title;

    String icon;

    Message message;

    int typeMask;

    List<Long> openIds;

    Map<String, String> extension;

    long tag;

    boolean forceRpcIfLocalNotExist;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setTypeMask(int typeMask) {
        this.typeMask = typeMask;
    }

    public void setOpenIds(List<Long> openIds) {
        this.openIds = openIds;
    }

    public void setExtension(Map<String, String> extension) {
        this.extension = extension;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    public void setForceRpcIfLocalNotExist(boolean force) {
        this.forceRpcIfLocalNotExist = force;
    }
}
