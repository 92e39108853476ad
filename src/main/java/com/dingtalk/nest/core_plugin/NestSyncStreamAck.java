package com.dingtalk.nest.core_plugin;

/**
 * Acknowledges a batch of sync stream data to the native core (djinni interface).
 */
public abstract class NestSyncStreamAck {
}
