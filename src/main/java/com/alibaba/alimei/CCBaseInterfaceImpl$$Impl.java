package com.alibaba.alimei;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;

/**
 * Built by the plugin registry. Holds the RawConfig passed to setRawConfig; CCBaseInterfaceImpl itself is
 * not in this fragment.
 */
public class CCBaseInterfaceImpl$$Impl implements RawConfigHolder {
    private RawConfig mRawConfig;

    @Override
    public void setRawConfig(RawConfig rawConfig) {
        this.mRawConfig = rawConfig;
    }

    @Override
    public RawConfig getRawConfig() {
        return mRawConfig;
    }
}
