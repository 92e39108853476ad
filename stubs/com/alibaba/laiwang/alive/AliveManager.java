package com.alibaba.laiwang.alive;

/**
 * Stand-in for the keep-alive SDK (outside code): its switch that a vendor push reconnects the
 * long link is on, as the SDK ships it.
 */
public class AliveManager {
    private static final AliveManager INSTANCE = new AliveManager();

    public static AliveManager getInstance() {
        return INSTANCE;
    }

    public boolean isXpnReconnectLwp() {
        return true;
    }
}
