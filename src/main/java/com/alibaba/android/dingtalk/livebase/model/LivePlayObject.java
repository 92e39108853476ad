package com.alibaba.android.dingtalk.livebase.model;

/**
 * A live as its player knows it: here its anchor's uid.
 */
public class LivePlayObject {
    public long anchor;
}
