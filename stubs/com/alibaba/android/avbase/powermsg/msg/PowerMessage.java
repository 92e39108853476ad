/*
 * Stand-in for the PowerMsg push SDK's message (outside code): a push of a topic (a live room),
 * its business type and its payload.
 */
package com.alibaba.android.avbase.powermsg.msg;

public class PowerMessage {
    public String topic;
    public int type;
    public byte[] data;
}
