/*
 * Stand-in for the mail SDK's restful-layer switches (outside code), read like ARFGrayUtils.
 */
package com.alibaba.alimei.restfulapi.utils;

public final class MailRestfulGrayUtils {

    public static boolean isDetailSupportPassword() {
        return ARFGrayUtils.isGaeaConfigOpen("detail_support_password", false);
    }
}
