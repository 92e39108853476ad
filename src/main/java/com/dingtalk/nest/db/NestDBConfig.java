/*
 * Describes a set of databases: a list of NestDBInfo entries plus a folder name, an encryption key
 * and a custom path. The fields are public and mutable. The no-argument constructor leaves every
 * field null. The constructor stores the list by reference, and getInfos returns that same list
 * rather than a copy.
 */
package com.dingtalk.nest.db;

import java.util.ArrayList;

public final class NestDBConfig {
    public NestDBConfig(ArrayList<NestDBInfo> infos,
            String folderName,
            String dbEncryptKey,
            String dbCustomPath) {
        this.infos = infos;
        this.folderName = folderName;
        this.dbEncryptKey = dbEncryptKey;
        this.dbCustomPath = dbCustomPath;
    }

    public NestDBConfig() {
    }

    /**
     * Changes made to the returned list are changes to this config's list.
     */
    public final ArrayList<NestDBInfo> getInfos() {
        return infos;
    }

    public final String getFolderName() {
        return folderName;
    }

    public final String getDbEncryptKey() {
        return dbEncryptKey;
    }

    public final String getDbCustomPath() {
        return dbCustomPath;
    }

    @Override
    public final String toString() {
        return "NestDBConfig{"
                + "infos=" + infos
                + ",folderName=" + folderName
                + ",dbEncryptKey=" + dbEncryptKey
                + ",dbCustomPath=" + dbCustomPath
                + "}";
    }

    public ArrayList<NestDBInfo> infos;
    public String folderName;
    public String dbEncryptKey;
    public String dbCustomPath;
}
