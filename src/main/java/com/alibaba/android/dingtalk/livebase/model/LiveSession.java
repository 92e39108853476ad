package com.alibaba.android.dingtalk.livebase.model;

import unnamed.SessionKey;

/**
 * A live shown in the floating live bar: the live, its state, its chat and where it came from
 * (the values of LiveSessionHelper's enums).
 */
public class LiveSession {
    public String uuid;
    public String title;
    public int status;
    public LivePlayObject livePlayObject;
    public long startTime;
    public long timestamp;
    public int sticker;
    public String floatVersion;
    public String nickName;
    public String convId;
    public String source;
    public int floatingWindowType;
    /** The chat's cid, or for a followed account its displayAccountCid, and the chat's title. */
    public String cid;
    public String convTitle;
    public String coverUrl;
    /** JSON with the followed account's displayAccountCid. */
    public String extension;

    public SessionKey getKey() {
        return new SessionKey(uuid, convId);
    }
}
