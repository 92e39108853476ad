package com.alibaba.android.mozisdk.mozi.idl.push;

import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfUserModel;

import java.util.List;

/** An event made from a conference push, for the conference it names. */
public abstract class ConfPushEvent {
    public String confId;

    /** The status of members changed. */
    public static class ConfMemberPushEvent extends ConfPushEvent {
        public List<MoziConfUserModel> userModels;
        public Integer changeScene;
    }

    /** The conference moves to another room, after execDelay milliseconds. */
    public static class ConfMigrateRoomPushEvent extends ConfPushEvent {
        public Integer type;
        public Long execDelay;
    }
}
