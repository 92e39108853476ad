package com.alibaba.wukong.auth;

/**
 * Stand-in for the IM SDK's sign-in (outside code): one signed-in user, whose open id is the
 * setting "app.openId" (a system property, 10001 when unset); 0 or less means signed out.
 */
public class AuthService {
    private static final AuthService INSTANCE = new AuthService();

    public static AuthService getInstance() {
        return INSTANCE;
    }

    public long getOpenId() {
        try {
            return Long.parseLong(System.getProperty("app.openId", "10001").trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean isLogin() {
        return getOpenId() > 0;
    }
}
