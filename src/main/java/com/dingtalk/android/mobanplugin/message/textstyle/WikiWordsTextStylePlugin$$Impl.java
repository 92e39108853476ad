/*
 * Stores the RawConfig that the framework hands over through RawConfigHolder, on top of
 * WikiWordsTextStylePlugin, so the plugin can read its config back.
 */
package com.dingtalk.android.mobanplugin.message.textstyle;

/**
 * Holds the RawConfig passed to setRawConfig. getRawConfig returns null until that call.
 */
public class WikiWordsTextStylePlugin$$Impl extends WikiWordsTextStylePlugin implements com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigHolder {
    private com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig mRawConfig;

    @Override
    public void setRawConfig(com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig rawConfig) {
        // A later call replaces the earlier config, and passing null clears it.
        this.mRawConfig = rawConfig;
    }

    @Override
    public com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig getRawConfig() {
        return mRawConfig;
    }
}
