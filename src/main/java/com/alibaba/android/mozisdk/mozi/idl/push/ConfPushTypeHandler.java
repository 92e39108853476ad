package com.alibaba.android.mozisdk.mozi.idl.push;

import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncDataHandler;
import com.alibaba.wukong.sync.SyncType;

import java.util.List;

/**
 * A handler of one conference push type on the "mozi.channel" sync topic, where the push type is
 * the object type. The batch is acked, then handed on with the time it arrived.
 */
public abstract class ConfPushTypeHandler<T> extends SyncDataHandler<T> {

    public ConfPushTypeHandler(int pushType, Class<T> dataClass) {
        super(SyncType.SYNC_B, "mozi.channel", pushType, dataClass);
    }

    @Override
    public final void onReceived(List<T> data, SyncAck ack) {
        if (ack != null) {
            ack.success();
        }
        onReceived(data, System.currentTimeMillis());
    }

    public abstract void onReceived(List<T> data, long receivedTime);
}
