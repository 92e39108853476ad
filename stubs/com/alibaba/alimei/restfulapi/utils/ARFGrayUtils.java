/*
 * Stand-in for the mail SDK's gray-release switches (outside code): a switch is the app's remote
 * config value of group "mail", or the caller's default.
 */
package com.alibaba.alimei.restfulapi.utils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

public final class ARFGrayUtils {

    public static boolean isGaeaConfigOpen(String key, boolean defaultValue) {
        return GaeaConfigInterface.a(GaeaConfigInterface.b(), "mail", key, defaultValue);
    }
}
