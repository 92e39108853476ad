package com.alibaba.android.dingtalk.anrcanary.compat.reflection;

/**
 * Outcome of lifting the hidden-API restriction on reflection.
 */
public enum FreeReflectionResult {
    NEED_NOT_FIX, SUCCESS, FAIL, REPEAT
}
