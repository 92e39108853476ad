/*
 * Stand-in for the mail SDK's thread priorities (outside code).
 */
package com.alibaba.alimei.sdk.threadpool;

public enum ThreadPriority {
    HIGH, NORMAL, LOW
}
