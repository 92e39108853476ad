package com.alibaba.android.mozisdk.mozi.idl.models.live;

/** A push: the live broadcast of a conference changed its status. */
public class MoziConfLiveStatusChangeModel {
    public String conferenceId;
    public Integer status;
}
