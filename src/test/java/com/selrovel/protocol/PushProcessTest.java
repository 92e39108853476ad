package com.selrovel.protocol;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;

import com.selrovel.protocol.multiprocess.service.PushCoreService;
import com.selrovel.protocol.multiprocess.service.PushProcessManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushProcessTest {

    @Test
    public void remoteSwitchReachesTheSwitchStore() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("gaea_config", Context.MODE_PRIVATE).edit()
                .putString("general.lwp_service_main_keep_alive_opt_android", "true").commit();
        LWPSwitch.injectStart();
        LWPSwitch.injectSetup();
        assertTrue(LWPSwitch.isLwpMainKeepAliveOpt());
    }

    @Test
    public void pushServiceIsBoundAndItsCallbackRegistered() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The host binds a service through the binder that the service itself hands out.
        PushCoreService service = Robolectric.buildService(PushCoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PushCoreService.class),
                service.onBind(null));
        PushProcessManager manager = PushProcessManager.getInstance(app);
        manager.init(true);
        manager.startPushService();
        for (int i = 0; i < 200 && !manager.isPushAlive(); i++) {
            Thread.sleep(10);
            idleMainLooper();
        }
        assertTrue(manager.isPushAlive());
    }
}
