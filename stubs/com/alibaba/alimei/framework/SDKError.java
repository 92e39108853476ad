/*
 * Stand-in for the mail SDK's error kinds (outside code): each with its code and message.
 */
package com.alibaba.alimei.framework;

public enum SDKError {
    Unknown("1000", "unknown error"),
    AccountNotExist("1001", "no such mail account"),
    PasswordError("1002", "wrong password"),
    TokenInvalid("1003", "invalid or used access token"),
    NotLogin("1004", "mail account not logged in");

    private final String code;
    private final String msg;

    SDKError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }
}
