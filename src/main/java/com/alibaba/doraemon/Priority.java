package com.alibaba.doraemon;

/** Priority of a task started through the THREAD artifact. */
public enum Priority {
    IMMEDIATE, NORMAL, LOW
}
