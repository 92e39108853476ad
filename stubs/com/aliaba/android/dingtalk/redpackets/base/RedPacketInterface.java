package com.aliaba.android.dingtalk.redpackets.base;

/**
 * Stand-in for the red-packet (payment) module's facade (outside code; a payment service is not
 * rebuilt): the module is absent, so red packets and its security tips are neither supported nor
 * available.
 */
public class RedPacketInterface {
    private static final RedPacketInterface INSTANCE = new RedPacketInterface();

    public static RedPacketInterface getInterfaceImpl() {
        return INSTANCE;
    }

    public boolean isRedPacketAvailable() {
        return false;
    }

    public boolean isRedPacketSupported() {
        return false;
    }

    public boolean isSecurityTipEnabled() {
        return false;
    }

    public boolean isSecurityTipSupported() {
        return false;
    }
}
