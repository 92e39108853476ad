package com.dingtalk.gaea.jni;

/**
 * Answers config lookups of the native network stack (djinni interface).
 */
public abstract class GaeaConfigService {
}
