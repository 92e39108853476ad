package com.alibaba.android.dingtalk.userbase.model;

/** A user's profile: id, nick and mail address. */
public class UserProfileObject {

    public long uid;
    public String nick;
    public String email;
}
