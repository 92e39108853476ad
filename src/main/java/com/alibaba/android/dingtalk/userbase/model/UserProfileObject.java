package com.alibaba.android.dingtalk.userbase.model;

/** A user's profile: id, nick, mail address and avatar media id. */
public class UserProfileObject {

    public long uid;
    public String nick;
    public String email;
    public String avatarMediaId;
}
