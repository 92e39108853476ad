/*
 * Checks that NetworkInterfaceMonitorImpl registers one network callback on start, still has
 * exactly one after a connectivity-change broadcast is delivered, and has none left after stop.
 */
package com.dingtalk.gaea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dingtalk.gaea.android.bridgeimpl.NetworkInterfaceMonitorImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

@RunWith(RobolectricTestRunner.class)
public class NetworkInterfaceMonitorTest {

    @Test
    public void cellularNetworkStaysRequestedUntilStop() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager connectivity = shadowOf(
                (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInterfaceMonitorImpl monitor = new NetworkInterfaceMonitorImpl();
        monitor.start();
        assertEquals(1, connectivity.getNetworkCallbacks().size());
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivers the broadcast, so any registration it causes shows in the count below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Still one, so the broadcast neither drops the request nor adds a second one.
        assertEquals(1, connectivity.getNetworkCallbacks().size());
        monitor.stop();
        assertEquals(0, connectivity.getNetworkCallbacks().size());
    }
}
