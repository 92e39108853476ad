package com.alibaba.android.mozisdk.mozi.idl.models;

import java.util.List;

/** A push: the status of members of a conference changed. */
public class MoziConfMemberStatusPushModel {
    public String conferenceId;
    public List<MoziConfUserModel> userList;
    public Integer changeScene;
}
