package com.alibaba.android.dingtalkim.models;

import java.io.Serializable;

/**
 * An organization of another one's ecosystem that a group may be created for, and whether it can
 * be chosen; it has the field names of its IDL model.
 */
public class EcologicalOrgChooseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    public Long orgId;
    public String orgName;
    public String logoMediaId;
    public Boolean canChoose;
    public Boolean defaultChoose;
    public Integer type;
    public String cannotChooseReason;
    public String comment;
}
