/*
 * Stand-in for the mail SDK's attachment model (outside code).
 */
package com.alibaba.alimei.sdk.model;

import java.io.Serializable;

public class AttachmentModel implements Serializable {

    public long id;
    /** 0: shown in the attachment list; 1: kept by id (an inline resource). */
    public int attachmentType;
    public String name;
    public long size;
    /** Where the attachment's content is read from. */
    public String contentUri;

    public AttachmentModel(String name, long size) {
        this.name = name;
        this.size = size;
    }

    @Override
    public String toString() {
        return name + " (" + size + " bytes)";
    }
}
