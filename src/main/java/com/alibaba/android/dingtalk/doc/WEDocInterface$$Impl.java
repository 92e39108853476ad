package com.alibaba.android.dingtalk.doc;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder;

/**
 * Built by the plugin registry. Holds the RawConfig passed to setRawConfig; WEDocInterface itself is
 * not in this fragment.
 */
public class WEDocInterface$$Impl implements RawConfigHolder {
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
