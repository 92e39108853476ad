package com.alibaba.android.dingtalkim.base.model;

import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.wukong.im.Message;

/**
 * What to forward and where: a message by its id and conversation (mid above 0), or a cloud-space
 * file, to the conversation toCid.
 */
public class MessageForwardObject {

    private final long mid;
    private final String fromCid;
    private final String toCid;
    private final SpaceDo spaceDo;
    private final Message message;

    public MessageForwardObject(long mid, String fromCid, String toCid, SpaceDo spaceDo, Message message) {
        this.mid = mid;
        this.fromCid = fromCid;
        this.toCid = toCid;
        this.spaceDo = spaceDo;
        this.message = message;
    }

    public long getMid() {
        return mid;
    }

    public String getFromCid() {
        return fromCid;
    }

    public String getToCid() {
        return toCid;
    }

    public SpaceDo getSpaceDo() {
        return spaceDo;
    }

    public Message getMessage() {
        return message;
    }

    /** The menu the forward was started from; none here. */
    public String getMenuSeed() {
        return null;
    }

    /** The screen orientation to show the picked file in; 0 is the default. */
    public int getOrientation() {
        return 0;
    }

    public String getBizType() {
        return null;
    }

    public String getMediaId() {
        return null;
    }
}
