package com.alibaba.dingtalk.cspacebase.constants;

/**
 * What the cloud space does with files that come from a chat.
 */
public enum EnumCSpaceSourceOperate {
    /** Files are copied into the space of the conversation they are sent to. */
    TRANSFER_DENTRY
}
