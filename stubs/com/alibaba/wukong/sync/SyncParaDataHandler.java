package com.alibaba.wukong.sync;

/**
 * Stand-in for the IM sync engine's handler of a topic and object type on the default channel
 * (outside code).
 */
public abstract class SyncParaDataHandler<T> extends SyncDataHandler<T> {
    public SyncParaDataHandler(String topic, int objectType, Class<T> dataClass) {
        super(SyncType.SYNC_B, topic, objectType, dataClass);
    }
}
