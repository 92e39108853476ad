package com.alibaba.dingtalk.cspacebase.idl.model;

/**
 * Where files of a cloud-space operation go: the conversation and the operation.
 */
public class CSpaceSourceParam {
    public String cid;
    public String operate;
}
