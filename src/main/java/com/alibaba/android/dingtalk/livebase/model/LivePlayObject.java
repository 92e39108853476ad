package com.alibaba.android.dingtalk.livebase.model;

/**
 * A live as its player knows it: its uuid, its anchor's uid and the device that pushes it.
 */
public class LivePlayObject {
    public long anchor;
    public String uuid;
    public String did;
    public int unifyLiveType;
    public int liveFromType;
    public boolean enableLinkMic;
    public int linkMicType;
    public String title;
    public String coverUrl;
    public long startTime;
    public long timestamp;
    public String floatVersion;

    public boolean isEnabledLinkMic() {
        return enableLinkMic;
    }
}
