package com.alibaba.android.dingtalk.config.base.constant;

/** Config modules; the value is the module name in the config store. */
public enum Module {
    GENERAL("general");

    private final String value;

    Module(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
