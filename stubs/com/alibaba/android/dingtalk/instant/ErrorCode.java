package com.alibaba.android.dingtalk.instant;

/** Stand-in for the instant-patch runtime's error codes (outside code). */
public enum ErrorCode {
    PATCH_HAS_EXISTS("1001", "patch has exists"),
    DOWNLOAD_RESPONSE_IS_NULL("2001", "download response is null"),
    DOWNLOAD_RESPONSE_IS_NOT_SUCCESS("2002", "download response is not success"),
    DOWNLOAD_PATCH_IO_ERROR_EXCEPTION("2003", "download patch io error"),
    DOWNLOAD_RESPONSE_BODY_IS_NULL("2004", "download response body is null"),
    DOWNLOAD_PATCH_SAVE_LOCAL_FILE_ERROR("2005", "save patch to local file failed"),
    DOWNLOAD_PATCH_MD5_NOT_EQUAL("2006", "patch md5 not equal");

    private final String code;
    private final String reason;

    ErrorCode(String code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
