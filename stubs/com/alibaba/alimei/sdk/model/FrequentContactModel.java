/*
 * Stand-in for the mail SDK's frequent contact (outside code): an address the account has
 * exchanged mail with, and when it last did.
 */
package com.alibaba.alimei.sdk.model;

public class FrequentContactModel {

    private final String mailAddress;
    private final String displayName;
    private final long modifyTime;

    public FrequentContactModel(String mailAddress, String displayName, long modifyTime) {
        this.mailAddress = mailAddress;
        this.displayName = displayName;
        this.modifyTime = modifyTime;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The stand-in keeps no pinyin. */
    public String getPinyinInitial() {
        return null;
    }

    public String getPinyinAll() {
        return null;
    }

    public long getModifyTime() {
        return modifyTime;
    }
}
