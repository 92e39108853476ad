package com.dingtalk.nest.core_plugin;

/**
 * Creates the signed-in user service for the native core (djinni interface).
 */
public abstract class NestUserServiceCreator {
}
