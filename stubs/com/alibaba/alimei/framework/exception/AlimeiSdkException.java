/*
 * Stand-in for the mail SDK's failure (outside code): an SDK error, or a business error of the
 * mail server with its result code.
 */
package com.alibaba.alimei.framework.exception;

import com.alibaba.alimei.framework.SDKError;

public class AlimeiSdkException extends Exception {

    private final SDKError apiError;
    private final int rpcResultCode;

    public AlimeiSdkException(SDKError apiError) {
        super(apiError.getErrorMsg());
        this.apiError = apiError;
        this.rpcResultCode = 0;
    }

    public AlimeiSdkException(int rpcResultCode, String msg) {
        super(msg);
        this.apiError = SDKError.Unknown;
        this.rpcResultCode = rpcResultCode;
    }

    public boolean isRpcBusinessError() {
        return rpcResultCode != 0;
    }

    public int getRpcResultCode() {
        return rpcResultCode;
    }

    public SDKError getApiError() {
        return apiError;
    }

    public String getErrorMsg() {
        return getMessage();
    }
}
