package com.alibaba.wukong.sync;

import java.util.List;

/**
 * Stand-in for the IM sync engine's handler of one topic and object type (outside code): once
 * registered with SyncService, the pushes of its topic and type reach onReceived, decoded into
 * its data class.
 */
public abstract class SyncDataHandler<T> {
    final SyncType mSyncType;
    final String mTopic;
    final int mObjectType;
    final Class<T> mDataClass;

    public SyncDataHandler(SyncType syncType, String topic, int objectType, Class<T> dataClass) {
        mSyncType = syncType;
        mTopic = topic;
        mObjectType = objectType;
        mDataClass = dataClass;
    }

    public abstract void onReceived(List<T> data, SyncAck ack);
}
