package com.alibaba.dingtalk.dingtalkframework.impl;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;

import java.util.Map;

/**
 * The generated registry: every config entry by key, and a builder by plugin impl name.
 */
public interface GeneratedCode {

    Map<String, RawConfig> getConfigs();

    /**
     * @return the builder of the plugin registered under implName, or null
     */
    PluginBuilder getPluginBuilder(String implName);
}
