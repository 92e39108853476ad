package com.alibaba.android.dingtalk.livebase.model;

/**
 * A live room's interaction settings: comments, the group-message sync and thumbs-up turned off.
 */
public class LiveInteractionSettingObject {
    public boolean disableComment;
    public boolean disableSyncGroupMsg;
    public boolean disableThumbup;

    @Override
    public String toString() {
        return "LiveInteractionSettingObject{disableComment=" + disableComment + ", disableSyncGroupMsg="
                + disableSyncGroupMsg + ", disableThumbup=" + disableThumbup + "}";
    }
}
