package com.alibaba.dingtalk.dingtalkframework.impl.plugin;

/**
 * Makes a new instance of one plugin class on each call.
 */
public interface PluginBuilder {

    Object build();
}
