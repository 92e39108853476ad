package com.dingtalk.nest.core_plugin;

/**
 * Creates the network service that the native core calls back into (djinni interface, implemented on the Java side).
 */
public abstract class NestNetServiceCreator {
}
