package com.alibaba.dingtalk.dingtalkframework.api.config;

import java.util.Map;

/**
 * One config entry: its key, the impl name of the plugin it stands for, and its attributes.
 */
public interface RawConfig {

    String getKey();

    String getImplName();

    /**
     * @return the attributes, or null for an entry that has none
     */
    Map<String, Object> getAttrs();
}
