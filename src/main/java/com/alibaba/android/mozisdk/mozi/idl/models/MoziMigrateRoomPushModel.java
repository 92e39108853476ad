package com.alibaba.android.mozisdk.mozi.idl.models;

/** A push: a conference moves to another room. */
public class MoziMigrateRoomPushModel {
    public String conferenceId;
    public Integer migrateType;
    public Long execDelayTimeMillis;
}
