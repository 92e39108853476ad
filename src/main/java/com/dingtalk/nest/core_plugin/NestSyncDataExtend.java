package com.dingtalk.nest.core_plugin;

/**
 * What a batch of sync stream data comes with (djinni record).
 */
public final class NestSyncDataExtend {
}
