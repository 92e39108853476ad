/*
 * Drives the app's long link through PushProcessManager in three situations: a push service that
 * answers a bind and then keeps the main process alive, a push service that never answers so the
 * link falls back to single-process mode, and an HMS push message that reconnects.
 * startLongLinkAnew clears the manager's static instance first, because it lives across tests in
 * the same process. LWP's connect count is read before and after to see whether a new connection
 * happened.
 */
package com.alibaba.android.rimet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.laiwang.xpn.huawei.HmsPushService;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.multiprocess.ProcessMode;
import com.selrovel.protocol.multiprocess.service.MainLwpService;
import com.selrovel.protocol.multiprocess.service.PushCoreService;
import com.selrovel.protocol.multiprocess.service.PushProcessManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LongLinkTest {
    /**
     * Assumes the Robolectric application is the app's LauncherApplication; the cast fails
     * otherwise.
     */
    private final LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();

    @Test
    public void appStartBindsThePushServiceAndRegistersItsCallback() throws Exception {
        // The host binds a service through the binder that the service itself hands out.
        Intent bind = new Intent(app, PushCoreService.class);
        PushCoreService service = Robolectric.buildService(PushCoreService.class, bind).create().get();
        // Registering the service's own binder lets bindService reach it. The second test leaves
        // this out, so its bind never answers.
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.onBind(bind));
        PushProcessManager manager = startLongLinkAnew();
        // Binding completes through the main looper, so the test polls up to 200 times at 10 ms,
        // idling the looper each time, until the push side reports alive.
        for (int i = 0; i < 200 && !manager.isPushAlive(); i++) {
            Thread.sleep(10);
            idleMainLooper();
        }
        assertTrue(manager.isPushAlive());
        assertFalse(ProcessMode.isSingleMode());
        // getNextStartedService removes what it returns, so this takes the service started during
        // startup. The later loop only sees services started after it.
        assertEquals("mode-immediate", shadowOf(app).getNextStartedService().getStringExtra("start-mode"));

        // Started, the push side keeps the main process alive.
        service.onStartCommand(bind, 0, 1);
        // After onStartCommand the push side should start MainLwpService. Other started services
        // may come first, so the queue is drained until that one shows up or about 2 s pass.
        Intent main = null;
        for (int i = 0; i < 200 && main == null; i++) {
            Thread.sleep(10);
            main = shadowOf(app).getNextStartedService();
            if (main != null && !main.getComponent().getClassName().equals(MainLwpService.class.getName())) {
                main = null;
            }
        }
        assertNotNull(main);
    }

    @Test
    public void unansweredPushServiceFallsBackToThisProcess() throws Exception {
        // With no binder for the push service, it never answers: after two retries the link
        // starts again in this process.
        startLongLinkAnew();
        // The baseline is taken after the restart, so only the fallback's own connect is counted.
        int connects = LWP.getConnectCount();
        for (int i = 0; i < 200 && !ProcessMode.isSingleMode(); i++) {
            Thread.sleep(10);
            // Each turn advances the main looper clock by 1 s so retry timers can fire. 200 turns
            // cover up to 200 s of simulated time, ending early once single mode is on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(ProcessMode.isSingleMode());
        // The fallback should connect exactly once more in this process.
        assertEquals(connects + 1, LWP.getConnectCount());
    }

    @Test
    public void pushMessageReconnectsTheLongLink() {
        app.startLongLink();
        int connects = LWP.getConnectCount();
        // The service is created and then started with flags 0 and start id 1, carrying the
        // message id as an extra.
        Robolectric.buildService(HmsPushService.class, new Intent().putExtra("message_id", "m1"))
                .create().startCommand(0, 1);
        idleMainLooper();
        assertEquals(connects + 1, LWP.getConnectCount());
    }

    /** The manager is one a process, and the host keeps it across tests: each test starts anew. */
    private PushProcessManager startLongLinkAnew() throws Exception {
        // The static field is written with a null target object, setting it to null so getInstance
        // builds a new manager.
        Field instance = PushProcessManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app.startLongLink();
        return PushProcessManager.getInstance(app);
    }
}
