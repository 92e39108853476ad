package com.dingtalk.nest.core_plugin;

/**
 * Creates the JSAPI service for the native core (djinni interface).
 */
public abstract class NestJsapiServiceCreator {
}
