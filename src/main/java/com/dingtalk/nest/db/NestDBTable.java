package com.dingtalk.nest.db;

/**
 * A table of a native database (djinni record).
 */
public final class NestDBTable {
}
