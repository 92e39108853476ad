/*
 * Describes one database: its name, ordinary and full-text table lists, a reader count, a
 * full-text flag and a file suffix. It is a plain mutable holder with public fields, getters and a
 * toString. Nothing here checks that readerCount is positive or that the lists match enableFts.
 */
package com.dingtalk.nest.db;

import java.util.ArrayList;

public final class NestDBInfo {
    /**
     * Leaves readerCount at 0, enableFts false, and the name, both lists and the suffix null.
     */
    public NestDBInfo() {
    }

    public NestDBInfo(String dbName,
            ArrayList<NestDBTable> tables,
            ArrayList<NestFtsTable> ftsTables,
            int readerCount,
            boolean enableFts,
            String dbFileSuffix) {
        // Values are stored as given, and the two lists are kept by reference, so later changes by
        // the caller show through here.
        this.dbName = dbName;
        this.tables = tables;
        this.ftsTables = ftsTables;
        this.readerCount = readerCount;
        this.enableFts = enableFts;
        this.dbFileSuffix = dbFileSuffix;
    }

    public final String getDbName() {
        return dbName;
    }

    public final ArrayList<NestDBTable> getTables() {
        return tables;
    }

    public final ArrayList<NestFtsTable> getFtsTables() {
        return ftsTables;
    }

    public final int getReaderCount() {
        return readerCount;
    }

    public final boolean getEnableFts() {
        return enableFts;
    }

    public final String getDbFileSuffix() {
        return dbFileSuffix;
    }

    @Override
    public final String toString() {
        return "NestDBInfo{"
                + "dbName=" + dbName
                + ",tables=" + tables
                + ",ftsTables=" + ftsTables
                + ",readerCount=" + readerCount
                + ",enableFts=" + enableFts
                + ",dbFileSuffix=" + dbFileSuffix
                + "}";
    }

    public String dbName;
    public ArrayList<NestDBTable> tables;
    public ArrayList<NestFtsTable> ftsTables;
    /**
     * These explicit defaults equal Java's own zero and false, and they apply when the no-argument
     * constructor builds the object.
     */
    public int readerCount = 0;
    public boolean enableFts = false;
    public String dbFileSuffix;
}
