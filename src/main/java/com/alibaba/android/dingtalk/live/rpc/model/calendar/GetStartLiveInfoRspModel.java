package com.alibaba.android.dingtalk.live.rpc.model.calendar;

/**
 * Whether a scheduled live may be started now, or the page that tells why not.
 */
public class GetStartLiveInfoRspModel {
    public Boolean canStartLive;
    public String jumpUrl;
}
