package com.alibaba.android.dingtalk.userbase.model;

import java.util.List;

/** The signed-in user's profile extension: the nick that names them and the orgs they belong to. */
public class UserProfileExtensionObject {

    public String nick;
    public List<AuthOrg> authOrgs;

    /** An org the user is authorized in. */
    public static class AuthOrg {
        public long originalOrgId;
    }
}
