package com.dingtalk.nest.core;

/**
 * An error of the native core (djinni record).
 */
public final class NestError {
}
