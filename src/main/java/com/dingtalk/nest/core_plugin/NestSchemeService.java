package com.dingtalk.nest.core_plugin;

/**
 * Opens schemes for the native core (djinni interface).
 */
public abstract class NestSchemeService {
}
