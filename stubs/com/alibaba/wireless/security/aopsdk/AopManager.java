package com.alibaba.wireless.security.aopsdk;

/**
 * Stand-in for the security AOP SDK's manager (outside code): holds the one bridge, which the
 * host app may replace with its own.
 */
public final class AopManager {
    private static final AopManager INSTANCE = new AopManager();

    private volatile AopBridge bridge = new AopBridge();

    public static AopManager getInstance() {
        return INSTANCE;
    }

    public AopBridge getBridge() {
        return bridge;
    }

    public void setBridge(AopBridge bridge) {
        this.bridge = bridge;
    }
}
