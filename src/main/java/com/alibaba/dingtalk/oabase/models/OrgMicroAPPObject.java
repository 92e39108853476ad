package com.alibaba.dingtalk.oabase.models;

import java.util.ArrayList;
import java.util.List;

/** An org's micro-app directory: the org's name and the micro apps it opened. */
public class OrgMicroAPPObject {
    public long oid;
    public String corpId;
    public String orgName;
    public List<MicroAPPObject> microApps = new ArrayList<>();
}
