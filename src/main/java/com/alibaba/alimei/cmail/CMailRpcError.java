package com.alibaba.alimei.cmail;

/** Error codes of the mail module's own RPC steps. */
public enum CMailRpcError {
    EMAIL_BIND_ERROR("2020");

    private final String errorCode;

    CMailRpcError(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
