/*
 * Receives device-status sync payloads as a single shared handler. Each batch is acknowledged
 * first, then logged, then handed to the receiver when one is set.
 */
package com.dingtalk.deviceStatus.sync;

import android.util.Log;

import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncParaDataHandler;
import com.dingtalk.deviceStatus.models.ObservableDevice;

import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.DeviceLog;
import unnamed.LogSwitch;
import unnamed.SyncAcks;

/**
 * 监听设备状态变化
 */
public final class DeviceStatusSyncHandler extends SyncParaDataHandler<ObservableDevice> {

    /**
     * Set by the consumer; while it is null, received batches are acknowledged and logged but
     * dropped.
     */
    public DeviceStatusReceived receiver;

    private DeviceStatusSyncHandler() {
        // Passes the topic name, a numeric id and the element class to the base sync handler.
        super("device.status", 84000, ObservableDevice.class);
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * loading makes that thread-safe.
     */
    static final class InstanceHolder {
        public static final DeviceStatusSyncHandler INSTANCE = new DeviceStatusSyncHandler();

        private InstanceHolder() {
        }
    }

    public static DeviceStatusSyncHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final void onReceived(List<ObservableDevice> list, SyncAck syncAck) {
        // The acknowledgement comes before any checks, so empty or null batches are acknowledged
        // too.
        SyncAcks.ack(syncAck);
        if(CollectionUtils3.isNullOrEmpty(list)) {
            if(LogSwitch.isEnabled()) Log.e("pc_sync", "onReceived: list = " + list);
            DeviceLog.log("pc_sync", "DeviceStatusSyncHandler list isNullOrEmpty");
        } else {
            if(LogSwitch.isEnabled()) Log.e("pc_sync", "onReceived: size = " + list.size());
            DeviceLog.log("pc_sync", "DeviceStatusSyncHandler size = " + list.size());
            // The field is copied to a local so that a null assignment between the check and the
            // call cannot cause a NullPointerException.
            DeviceStatusSyncHandler.DeviceStatusReceived r = receiver;
            if(r != null) {
                r.handlerReceived(list);
            }
        }
    }

    public interface DeviceStatusReceived {
        void handlerReceived(List<ObservableDevice> list);
    }
}
