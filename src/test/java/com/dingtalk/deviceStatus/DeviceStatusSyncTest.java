/*
 * Pushes two empty JSON payloads on the device.status topic through SyncService, and checks that
 * the push is accepted and that DeviceStatusManager then holds two devices, one per payload.
 */
package com.dingtalk.deviceStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.wukong.sync.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DeviceStatusSyncTest {

    @Test
    public void devicePushReachesTheReceiver() {
        assertTrue(SyncService.getInstance().push("device.status", 84000, Arrays.asList("{}", "{}")));
        assertEquals(2, DeviceStatusManager.getInstance().getDevices().size());
    }
}
