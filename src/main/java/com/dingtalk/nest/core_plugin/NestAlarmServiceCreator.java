package com.dingtalk.nest.core_plugin;

/**
 * Creates the alarm service for the native core (djinni interface).
 */
public abstract class NestAlarmServiceCreator {
}
