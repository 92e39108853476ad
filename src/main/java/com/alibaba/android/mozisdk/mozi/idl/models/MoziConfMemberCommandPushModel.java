package com.alibaba.android.mozisdk.mozi.idl.models;

/** A push: a command from the host or a peer to the user. */
public class MoziConfMemberCommandPushModel {
    public String conferenceId;
    public Integer commandType;
    public MoziConfUserModel commanderUser;
    public String commandContent;
    public Long mediaStatusLastModifyTime;
}
