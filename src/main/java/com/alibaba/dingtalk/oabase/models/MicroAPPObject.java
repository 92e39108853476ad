package com.alibaba.dingtalk.oabase.models;

/** A micro app as an org opened it: its id and its home page. */
public class MicroAPPObject {
    public String appId;
    public String homepage;
}
