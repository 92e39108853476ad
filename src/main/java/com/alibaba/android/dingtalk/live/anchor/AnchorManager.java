package com.alibaba.android.dingtalk.live.anchor;

/**
 * Whether this device is pushing a live as its anchor.
 */
public final class AnchorManager {
    private static final AnchorManager INSTANCE = new AnchorManager();

    public volatile boolean isAnchorLiving;

    public static AnchorManager getInstance() {
        return INSTANCE;
    }

    /** The live was stopped: the anchor no longer pushes it. */
    public void onLiveStopped() {
        isAnchorLiving = false;
    }
}
