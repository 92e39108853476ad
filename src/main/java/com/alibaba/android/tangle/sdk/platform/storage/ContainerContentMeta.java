package com.alibaba.android.tangle.sdk.platform.storage;

/**
 * A container's stored content: its internal id, the external id and type it is known by, its
 * revision and content.
 */
public class ContainerContentMeta {
    public String internalContainerId;
    public String externalContainerId;
    public String externalContainerType;
    public long revision;
    public byte[] content;
}
