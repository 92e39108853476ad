package com.dingtalk.nest.core_plugin;

/**
 * Creates the user-tracking service for the native core (djinni interface).
 */
public abstract class NestUtServiceCreator {
}
