package com.alibaba.wukong.sync;

/**
 * Stand-in for the IM sync engine's channel kinds (outside code).
 */
public enum SyncType {
    SYNC_B
}
