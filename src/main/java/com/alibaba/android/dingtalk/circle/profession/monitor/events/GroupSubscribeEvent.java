package com.alibaba.android.dingtalk.circle.profession.monitor.events;

import unnamed.CircleCommonEvent;

/**
 * A group subscribed to or unsubscribed from a user's posts.
 */
public class GroupSubscribeEvent extends CircleCommonEvent {
    public long uid;
    public String conversationId;
    public boolean isSubscribe;
}
