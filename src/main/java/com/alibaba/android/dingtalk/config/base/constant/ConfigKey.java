package com.alibaba.android.dingtalk.config.base.constant;

/** Keys of the local config switches. */
public enum ConfigKey {
    HOOK_GLOBAL_TOAST, SCAN_AUTO_SCALE_ENABLE
}
