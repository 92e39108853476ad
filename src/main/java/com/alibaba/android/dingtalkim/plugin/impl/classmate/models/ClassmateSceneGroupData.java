package com.alibaba.android.dingtalkim.plugin.impl.classmate.models;

/** A classmate group's binding, the JSON of its extension "sceneGroupData": the school's corp id and the class id. */
public class ClassmateSceneGroupData {

    public String corpId;
    public Long classId;
}
