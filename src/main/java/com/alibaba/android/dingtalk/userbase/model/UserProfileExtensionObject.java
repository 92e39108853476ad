package com.alibaba.android.dingtalk.userbase.model;

/** The signed-in user's profile extension: the nick that names them. */
public class UserProfileExtensionObject {

    public String nick;
}
