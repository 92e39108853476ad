package com.alibaba.android.mozisdk.mozi.idl.models;

/** A push: the advanced controls of a conference changed. */
public class MoziConfControlStatusChangeModel {
    public String conferenceId;
    public MoziConfControlInfoModel confControlInfoModel;
}
