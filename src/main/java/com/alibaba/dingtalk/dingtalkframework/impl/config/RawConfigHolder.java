package com.alibaba.dingtalk.dingtalkframework.impl.config;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;

/**
 * A plugin that is handed the config entry it was built for.
 */
public interface RawConfigHolder {

    void setRawConfig(RawConfig rawConfig);

    RawConfig getRawConfig();
}
