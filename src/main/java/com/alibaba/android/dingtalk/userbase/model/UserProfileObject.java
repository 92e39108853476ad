package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;

/**
 * A user's profile: the user id and the name shown for the user.
 */
public class UserProfileObject implements Serializable {
    public long uid;
    public String nick;
}
