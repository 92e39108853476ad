/*
 * Stand-in for the mail SDK's attachment model (outside code).
 */
package com.alibaba.alimei.sdk.model;

import java.io.Serializable;

public class AttachmentModel implements Serializable {

    public String name;
    public long size;

    public AttachmentModel(String name, long size) {
        this.name = name;
        this.size = size;
    }

    @Override
    public String toString() {
        return name + " (" + size + " bytes)";
    }
}
