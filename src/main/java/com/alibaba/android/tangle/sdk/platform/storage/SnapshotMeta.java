package com.alibaba.android.tangle.sdk.platform.storage;

/**
 * A container's stored snapshot at a revision.
 */
public class SnapshotMeta {
    public String internalContainerId;
    public long revision;
    public byte[] content;
}
