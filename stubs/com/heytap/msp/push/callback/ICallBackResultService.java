package com.heytap.msp.push.callback;

/**
 * Stand-in for the OPPO/Heytap push SDK's result callback (outside code).
 */
public interface ICallBackResultService {
    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onSetPushTime(int code, String time);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);
}
