/*
 * Turns on PowerCheckerV2 through the gaea_config preference before PowerStatistics is built, then
 * hands checkLongTimeThread an entry for the test's own thread. It waits for a HealthWarn message
 * beginning with code=63 that names the thread and holds a stack frame of this class. The
 * preference is committed before the constructor runs, because the constructor is what picks the
 * checker.
 */
package com.alibaba.doraemon.impl.health.Statistics.power;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Process;

import com.alibaba.doraemon.impl.health.Statistics.checker.PowerCheckerV2;
import com.alibaba.doraemon.impl.health.Statistics.feature.ThreadMonitorFeature.JiffiesSnapshot.ThreadJiffiesEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The second power checker, which the remote config turns on. */
@RunWith(RobolectricTestRunner.class)
public class PowerCheckerV2Test {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String warn() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HealthWarn")) {
            if (item.msg.startsWith("code=63")) {
                return item.msg;
            }
        }
        return null;
    }

    @Test
    public void aBusyThreadIsWarnedWithItsStackOnceTheFrameComparisonEnds() throws Exception {
        app.getSharedPreferences("gaea_config", 0).edit().putString("health.power_checker_v2", "true").commit();
        PowerStatistics power = new PowerStatistics(app);
        assertTrue(power.getPowerChecker() instanceof PowerCheckerV2);
        // Dead-loop checking and stack dumps are turned on so that the warning carries the
        // thread's stack.
        power.getMonitorConfig().bEnableDeadLoopCheck = true;
        power.getMonitorConfig().bDumpThreadStack = true;
        ShadowLog.clear();
        String name = Thread.currentThread().getName();

        // The entry uses the current thread's name, so the dumped stack is this test's own,
        // sitting in the polling loop below.
        power.getPowerChecker().checkLongTimeThread(100, 60_000,
                List.of(new ThreadJiffiesEntry(name, Process.myPid(), 120_000)));

        // Polls up to 100 times 20 ms apart, about 2 seconds, because the warning is written after
        // checkLongTimeThread returns.
        for (int i = 0; i < 100 && warn() == null; i++) {
            Thread.sleep(20);
        }
        String warn = warn();
        assertTrue(warn, warn != null && warn.contains(name + "(") && warn.contains("\tat " + PowerCheckerV2Test.class.getName()));
    }
}
