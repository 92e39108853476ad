/*
 * Stand-in for the mail SDK's monitor priorities (outside code).
 */
package com.alibaba.alimei.framework.perf;

public enum MonitorPriority {
    High, Normal
}
