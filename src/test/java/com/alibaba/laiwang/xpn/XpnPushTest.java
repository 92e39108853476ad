/*
 * Checks two push channels brought up by XpnManager.start. With the Google services package
 * installed in the shadow package manager, the FCM channel registers and gets a token, and a
 * messaging event started on DDFirebaseMessagingService ends with a CONNECT_EVENT broadcast. With
 * the maker set to Meizu and the app.uid system property set, idling the main looper leaves the
 * Meizu channel with a token prefixed "meizu-".
 */
package com.alibaba.laiwang.xpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.alibaba.laiwang.xpn.fcm.DDFirebaseMessagingService;
import com.alibaba.laiwang.xpn.fcm.FCMChannel;
import com.alibaba.laiwang.xpn.meizu.MeizuPushChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XpnPushTest {

    @Test
    public void fcmMessageReachesTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // Makes this package appear installed before start() runs.
        shadowOf(app.getPackageManager()).installPackage(gms);
        XpnManager.start(app);
        assertTrue(FCMChannel.getInstance().isRegSuccess());
        assertNotNull(FCMChannel.getInstance().getToken());

        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("message_id", "m1").putExtra("body", "hello");
        // startCommand hands the intent to the service as a started command; the app's broadcasts
        // are then read in send order.
        Robolectric.buildService(DDFirebaseMessagingService.class, push).create().startCommand(0, 1);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is checked, so earlier broadcasts from start() do not matter.
        assertEquals("CONNECT_EVENT", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void meizuPushIdIsRegistered() {
        ShadowBuild.setManufacturer("Meizu");
        // setProperty returns the previous value, kept so the finally block can restore it, or
        // clear it if there was none, leaving later tests unaffected.
        String uid = System.setProperty("app.uid", "10001");
        try {
            XpnManager.start(RuntimeEnvironment.getApplication());
            // Runs the work queued on the main looper before the token is read.
            idleMainLooper();
        } finally {
            if (uid == null) {
                System.clearProperty("app.uid");
            } else {
                System.setProperty("app.uid", uid);
            }
        }
        String token = MeizuPushChannel.getInstance().getToken();
        assertTrue(token.startsWith("meizu-"));
    }
}
