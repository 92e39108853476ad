package com.dingtalk.nest.core_plugin;

/**
 * Creates the sync service for the native core (djinni interface).
 */
public abstract class NestSyncServiceCreator {
}
