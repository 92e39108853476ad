/*
 * Keeps one process-wide snapshot of the other devices' statuses: the sync handler replaces it
 * whole on each report, and readers get the latest snapshot without locking.
 */
package com.dingtalk.deviceStatus;

import com.dingtalk.deviceStatus.models.ObservableDevice;
import com.dingtalk.deviceStatus.sync.DeviceStatusSyncHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the statuses of the user's other devices as the device-status sync last reported them.
 */
public class DeviceStatusManager implements DeviceStatusSyncHandler.DeviceStatusReceived {

    private static final DeviceStatusManager INSTANCE = new DeviceStatusManager();

    /**
     * Volatile so a list set on the sync thread is seen by readers; it starts empty and is never
     * null.
     */
    private volatile List<ObservableDevice> mDevices = Collections.emptyList();

    public static DeviceStatusManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void handlerReceived(List<ObservableDevice> list) {
        // Copies before wrapping, so later changes to the caller's list don't show and readers
        // can't change the snapshot.
        mDevices = Collections.unmodifiableList(new ArrayList<>(list));
    }

    public List<ObservableDevice> getDevices() {
        return mDevices;
    }
}
