package com.alibaba.android.dingtalk.anrcanary.data;

/**
 * The causes an ANR is put down to.
 */
public enum ReasonType {
    HUGE, BARRIER, REPEAT, BUSY, MEMORY, DEADLOCK, FREEZE, MISREPORTED, UNKNOWN
}
