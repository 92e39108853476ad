package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;

/**
 * Who a user is in a call: the id and the name, taken from the profile.
 */
public class UserIdentityObject implements Serializable {
    public long uid;
    public String nick;
    public String mediaId;

    public static UserIdentityObject getUserIdentityObject(UserProfileObject profile) {
        if (profile == null) {
            return null;
        }
        UserIdentityObject identity = new UserIdentityObject();
        identity.uid = profile.uid;
        identity.nick = profile.nick;
        return identity;
    }
}
