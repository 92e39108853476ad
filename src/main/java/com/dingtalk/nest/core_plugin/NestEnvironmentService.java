package com.dingtalk.nest.core_plugin;

/**
 * Tells the native core about the app's environment (djinni interface).
 */
public abstract class NestEnvironmentService {
}
