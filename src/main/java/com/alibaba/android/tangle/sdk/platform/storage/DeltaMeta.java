package com.alibaba.android.tangle.sdk.platform.storage;

/**
 * One stored change of a container: its id, the revision the server gave it (0 until then),
 * whether it waits in the pending queue, and its content.
 */
public class DeltaMeta {
    public String deltaId;
    public String internalContainerId;
    public long revision;
    public boolean inPendingQueue;
    public byte[] content;
}
