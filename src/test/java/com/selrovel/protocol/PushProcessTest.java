/*
 * Checks that LWPSwitch reads a remote switch stored as "true" under "general.lwp_route_save_opt"
 * in the "gaea_config" shared preferences, once injectStart and then injectSetup have run.
 */
package com.selrovel.protocol;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushProcessTest {

    @Test
    public void remoteSwitchReachesTheSwitchStore() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is stored before LWPSwitch is started and
        // read.
        app.getSharedPreferences("gaea_config", Context.MODE_PRIVATE).edit()
                .putString("general.lwp_route_save_opt", "true").commit();
        LWPSwitch.injectStart();
        LWPSwitch.injectSetup();
        assertTrue(LWPSwitch.isRouterSaveOpt());
    }
}
