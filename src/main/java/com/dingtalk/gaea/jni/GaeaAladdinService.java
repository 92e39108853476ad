package com.dingtalk.gaea.jni;

/**
 * Resolves hosts for the native network stack (djinni interface).
 */
public abstract class GaeaAladdinService {
}
