package com.alibaba.android.dingtalk.userbase.model;

/** One user's picture in a row: the avatar's media id and the name shown beside it. */
public class UserIconObject {

    public String mediaId;
    public String nick;
}
