package com.alibaba.android.dingtalkim.impls;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;

/**
 * Built by the plugin registry as the app's IM interface. Holds the RawConfig passed to
 * setRawConfig.
 */
public class IMInterfaceImpl$$Impl extends IMInterfaceImpl implements RawConfigHolder {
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
