package com.alibaba.android.dingtalkim.setting.addmember.familyschool.models;

/** A request of the family-school member picker: its id and the picker's option. */
public class RequestParam {

    public String requestId;
    public Object option;
}
