package com.alibaba.android.tangle.sdk.platform.network;

import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncDataHandler;
import com.alibaba.wukong.sync.SyncType;

import java.util.ArrayList;
import java.util.List;

import unnamed.SyncAcks;

/**
 * Takes the tangle messages that the IM sync pushes and hands them to the engine through
 * SyncHandler; the engine answers through its callback, so the batch is acknowledged on receipt.
 */
public class TangleSyncIntake extends SyncDataHandler<ReceiveMessageV2> {

    /**
     * The topic and object type that tangle messages are pushed under.
     */
    public static final String TOPIC = "tangle.message";
    public static final int OBJECT_TYPE = 0;

    public TangleSyncIntake() {
        super(SyncType.SYNC_B, TOPIC, OBJECT_TYPE, ReceiveMessageV2.class);
    }

    @Override
    public void onReceived(List<ReceiveMessageV2> messages, SyncAck ack) {
        SyncAcks.ack(ack);
        SyncHandler.onReceiveMessageV2(new ReceiveMessageDataV2(new ReceiveMessageContext(),
                new ArrayList<>(messages)), new ReceiveMessageCallback() {
        });
    }
}
