package com.alibaba.android.dingtalk.userbase;

import unnamed.AppContextHolder;

/** The user module's public calls: who is signed in. */
public class UserEngineInterface {

    private static final UserEngineInterface INSTANCE = new UserEngineInterface();

    public static UserEngineInterface getInstance() {
        return INSTANCE;
    }

    public long getCurrentUid() {
        return AppContextHolder.getInstance().userContext.getCurrentUid();
    }

    /** The signed-in user's name: the setting app.nick. */
    public String getCurrentNick() {
        return System.getProperty("app.nick", "");
    }
}
