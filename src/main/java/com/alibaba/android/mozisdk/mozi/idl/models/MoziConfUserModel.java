package com.alibaba.android.mozisdk.mozi.idl.models;

/** A conference member as a push tells of it. */
public class MoziConfUserModel {
    public Long userId;
    public String participantId;
    public Integer attendStatus;
    public Integer cameraStatus;
    public Integer micStatus;
    public Integer subStatus;
}
