package com.alibaba.android.teleconf.operation;

/**
 * Keeps the dial-in number info that the server sent with the last reservation, one for video and
 * one for call conferences.
 */
public class TeleConfPhoneHelper {

    private static final TeleConfPhoneHelper INSTANCE = new TeleConfPhoneHelper();

    private String videoConfNumInfo;
    private String callConfNumInfo;

    public static TeleConfPhoneHelper getInstance() {
        return INSTANCE;
    }

    public void updateConfNumInfo(boolean video, String confNumInfo) {
        if (video) {
            videoConfNumInfo = confNumInfo;
        } else {
            callConfNumInfo = confNumInfo;
        }
    }
}
