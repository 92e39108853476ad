package com.alibaba.android.dingtalk.userbase.model;

/** A user's profile: id, nick, mail address, avatar and the org the user works for (0 for none). */
public class UserProfileObject {

    public long uid;
    public String nick;
    public String email;
    public String avatarMediaId;
    public long orgId;
}
