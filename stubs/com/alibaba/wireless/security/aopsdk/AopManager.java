package com.alibaba.wireless.security.aopsdk;

/**
 * Stand-in for the security AOP SDK's manager (outside code): holds the one bridge.
 */
public final class AopManager {
    private static final AopManager INSTANCE = new AopManager();

    private final AopBridge bridge = new AopBridge();

    public static AopManager getInstance() {
        return INSTANCE;
    }

    public AopBridge getBridge() {
        return bridge;
    }
}
