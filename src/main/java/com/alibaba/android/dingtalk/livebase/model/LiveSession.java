package com.alibaba.android.dingtalk.livebase.model;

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
    public long floatVersion;
    public String nickName;
    public String convId;
    public String source;
    public int floatingWindowType;
}
