package com.dingtalk.nest.db;

/**
 * A full-text search table of a native database (djinni record).
 */
public final class NestFtsTable {
}
