package com.alibaba.android.dingtalk.live.im.model;

/**
 * A message of the live room itself (not of a group): who it is from and its text.
 */
public class LiveMessageObject {
    public long messageId;
    public String nick;
    public String content;
    public long timestamp;
}
