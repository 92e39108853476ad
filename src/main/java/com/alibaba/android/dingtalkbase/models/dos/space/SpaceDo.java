package com.alibaba.android.dingtalkbase.models.dos.space;

import java.io.Serializable;

/**
 * A file of the cloud space: its space, file id and type, the org that holds the space, and whether
 * it is private (privateTag 1).
 */
public class SpaceDo implements Serializable {
    public String orgId;
    public String spaceId;
    public String fileId;
    public String fileType;
    public int privateTag;
}
