/*
 * Stand-in for the mail SDK's folder model (outside code): a folder of one account, of a special
 * kind (inbox, sent, outgoing, drafts, trash, junk) or a plain one.
 */
package com.alibaba.alimei.sdk.model;

import java.io.Serializable;

public class FolderModel implements Serializable {

    public static final int INBOX = 1, SENT = 2, OUTGOING = 3, DRAFT = 4, TRASH = 5, JUNK = 6, OTHER = 0;

    public long id;
    public String name;
    public int type;

    public FolderModel(long id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public boolean isInboxFolder() {
        return type == INBOX;
    }

    public boolean isSendFolder() {
        return type == SENT;
    }

    public boolean isOutgoingFolder() {
        return type == OUTGOING;
    }

    public boolean isDraftFolder() {
        return type == DRAFT;
    }

    public boolean isTrashFolder() {
        return type == TRASH;
    }

    public boolean isJunkFolder() {
        return type == JUNK;
    }

    @Override
    public String toString() {
        return name;
    }
}
