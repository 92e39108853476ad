package com.alibaba.wukong.auth;

/**
 * Stand-in for the IM SDK's sign-in (outside code): one signed-in user, whose open id is the
 * setting "app.uid" (a system property); signed out while it is unset or 0.
 */
public class AuthService {
    private static final AuthService INSTANCE = new AuthService();

    public static AuthService getInstance() {
        return INSTANCE;
    }

    public long getOpenId() {
        return Long.getLong("app.uid", 0L);
    }

    public boolean isLogin() {
        return getOpenId() > 0;
    }
}
