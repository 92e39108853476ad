package com.dingtalk.nest.core_plugin;

/**
 * One item of sync stream data (djinni record).
 */
public final class NestSyncData {
}
