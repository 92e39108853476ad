/*
 * Checks the power monitor that PowerStatistics.start attaches to the Application, and the
 * thresholds of its checkers. Warnings are read back from the log under the HealthWarn tag, and
 * uploads from AppMonitor.records. warnLevel clears the log after every read, so each helper call
 * sees only the warning its own check produced. The alarm and launches helpers build a CheckData
 * with a count, a duration and a stat start time, run one checker's handle with the start's
 * reporter, and return the level that was logged.
 */
package com.alibaba.doraemon.impl.health.Statistics.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.rimet.biz.home.HomeActivity;
import com.alibaba.doraemon.impl.health.Statistics.feature.LwpConnectionMonitorFeature;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerMonitorConfig;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerReporter;
import com.alibaba.doraemon.impl.health.Statistics.power.PowerStatistics;
import com.alibaba.doraemon.impl.health.Statistics.stats.PowerStatsModel;
import com.alibaba.mtl.appmonitor.AppMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.management.ManagementFactory;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The power monitor as the Application starts it, and its checkers' thresholds. */
@RunWith(RobolectricTestRunner.class)
public class PowerCheckersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The level of the warning sent since the last call, null when none. */
    private static String warnLevel() {
        List<ShadowLog.LogItem> warns = ShadowLog.getLogsForTag("HealthWarn");
        // Clearing right after the read is what makes the next call report only newer warnings.
        ShadowLog.clear();
        if (warns.isEmpty()) {
            return null;
        }
        // Only the newest HealthWarn entry is parsed. A message without level= yields an empty
        // string rather than null, so "no warning" and "warning without a level" stay
        // distinguishable.
        Matcher m = Pattern.compile("level=(\\w*)").matcher(warns.get(warns.size() - 1).msg);
        return m.find() ? m.group(1) : "";
    }

    @Test
    public void longLinkRunAfterScreenOffInTheBackgroundIsUploadedAndWarned() {
        PowerStatistics power = PowerStatistics.start(app);
        // Stopping the home activity and then broadcasting SCREEN_OFF puts the app in the
        // background with the screen off.
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Start-up logs are cleared so that warnLevel sees only what this run produces.
        ShadowLog.clear();
        int before = AppMonitor.records().size();
        LwpConnectionMonitorFeature lwp = power.getMonitorFeature(LwpConnectionMonitorFeature.class);
        // One RPC event in each of ten 60-second slots gives an unbroken run of 10, which the
        // record reports as maxContinuesNetCount 10.0.
        for (int slot = 0; slot < 10; slot++) {
            lwp.onLwpEvent("/r/IDLMessage/send", LwpConnectionMonitorFeature.EVENT_TYPE_RPC, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        }
        List<Map<String, Object>> records = AppMonitor.records();
        // Exactly one record is uploaded for the whole run, not one per event.
        assertEquals(before + 1, records.size());
        Map<String, Object> record = records.get(before);
        assertEquals("Lwp", record.get("errType"));
        assertEquals(10.0, record.get("maxContinuesNetCount"));
        assertEquals("warn", warnLevel());
    }

    @Test
    public void aThreadKeptBusyInTheBackgroundIsWarnedAndAnIdleAppIsNot() throws Exception {
        PowerStatistics power = PowerStatistics.start(app);
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        float ratio = PowerMonitorConfig.mMaxThreadAvgJiffiesRatio;
        // Busy here is past one CPU second a minute, less than a test machine needs to pass.
        PowerMonitorConfig.mMaxThreadAvgJiffiesRatio = 1 / 60f;
        CountDownLatch spun = new CountDownLatch(1);
        CountDownLatch checked = new CountDownLatch(1);
        // The worker spins until it has used 3 seconds of its own CPU time (3_000_000_000 ns). It
        // then waits on checked, so it is still alive when the second check looks at threads.
        Thread busy = new Thread(() -> {
            while (ManagementFactory.getThreadMXBean().getCurrentThreadCpuTime() < 3_000_000_000L) {
            }
            spun.countDown();
            try {
                checked.await();
            } catch (InterruptedException e) {
                // The check is over.
            }
        }, "busy-worker");
        try {
            ShadowLog.clear();
            // The first check runs before the worker exists and must log no Thread_hw warning.
            power.check();
            assertNull(threadWarn());
            busy.start();
            spun.await();
            power.check();
            String warn = threadWarn();
            // The warning must name the thread followed by an opening parenthesis; the message
            // doubles as the assertion text so that a failure shows it.
            assertTrue(warn, warn != null && warn.contains("busy-worker("));
        } finally {
            // Released in finally so the worker ends even when an assertion fails, and the shared
            // static ratio is restored for other tests.
            checked.countDown();
            PowerMonitorConfig.mMaxThreadAvgJiffiesRatio = ratio;
        }
    }

    /**
     * Returns the first HealthWarn message that mentions Thread_hw, or null. It does not clear the
     * log.
     */
    private static String threadWarn() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HealthWarn")) {
            if (item.msg.contains("Thread_hw")) {
                return item.msg;
            }
        }
        return null;
    }

    @Test
    public void alarmLevelsFollowTheThresholdsTheWhiteListAndTheWindow() {
        PowerReporter reporter = PowerStatistics.start(app).getPowerReporter();
        AlarmGeneralChecker checker = new AlarmGeneralChecker();
        ShadowLog.clear();
        // Per these asserts, 59 alarms stay quiet, 60 warn, and 120 is an error. A top alarm stack
        // from the white list lowers 120 to a warning.
        assertNull(alarm(checker, reporter, 59, null, 1L));
        assertEquals("warn", alarm(checker, reporter, 60, null, 2L));
        assertEquals("error", alarm(checker, reporter, 120, null, 3L));
        assertEquals("warn", alarm(checker, reporter, 120, "com.selrovel.protocol.android.Alarm", 4L));
        // Stat start time 3L repeats the window that already produced an error, so the same 120
        // alarms now log nothing.
        assertNull(alarm(checker, reporter, 120, null, 3L));
        // With the screen off the count is taken per hour: 60 in two hours is 30 an hour.
        AlarmHwChecker hw = new AlarmHwChecker();
        // Over two hours, 59 alarms are 29.5 an hour and stay quiet, while 60 reach 30 an hour and
        // warn.
        assertNull(alarm(hw, reporter, 59, null, 6L, 2 * 3600_000L));
        assertEquals("warn", alarm(hw, reporter, 60, null, 7L, 2 * 3600_000L));
    }

    @Test
    public void launchesCountPerTenMinutesThenPerHour() {
        PowerReporter reporter = PowerStatistics.start(app).getPowerReporter();
        LaunchHwChecker checker = new LaunchHwChecker();
        // clearWarnCache empties what the checker remembers of earlier warnings, so each window
        // below is free to warn.
        checker.clearWarnCache();
        ShadowLog.clear();
        // Five launches in 10 minutes warn. Over two hours, 19 launches (9.5 an hour) stay quiet
        // and 40 (20 an hour) are an error.
        assertEquals("warn", launches(checker, reporter, 5, 10 * 60_000L, 1L));
        assertNull(launches(checker, reporter, 19, 2 * 3600_000L, 2L));
        assertEquals("error", launches(checker, reporter, 40, 2 * 3600_000L, 3L));
    }

    @Test
    public void longLinkTrafficTheAppWantsIsUploadedButNotWarned() {
        PowerStatistics power = PowerStatistics.start(app);
        ShadowLog.clear();
        int before = AppMonitor.records().size();
        // A download-type long-link report, made through a PowerChecker built with a null second
        // argument, is uploaded to AppMonitor but logs no HealthWarn.
        new PowerChecker(power, null).reportLwpConnOverHeat(600_000L, 30L, "download", 1L);
        assertEquals(before + 1, AppMonitor.records().size());
        assertNull(warnLevel());
    }

    /**
     * Defaults the duration to one minute, so counts are judged as given.
     */
    private static String alarm(AlarmBaseChecker checker, PowerReporter reporter, int count, String stack, long window) {
        return alarm(checker, reporter, count, stack, window, 60_000L);
    }

    private static String alarm(AlarmBaseChecker checker, PowerReporter reporter, int count, String stack, long window,
            long during) {
        // The stat carries the same alarm count. When a stack is given, it becomes the first
        // AlarmStat, which is where the white-list case is read from.
        PowerStatsModel stat = new PowerStatsModel();
        stat.totalAlarmCount = count;
        if (stack != null) {
            PowerStatsModel.AlarmStat top = new PowerStatsModel.AlarmStat();
            top.alarmStack = stack;
            stat.alarmStatList.add(top);
        }
        // The window argument goes in as the stat start time, and that value is what lets a
        // repeated window be recognised.
        checker.handle(new AbstractFeatureChecker.CheckData<>(new AlarmBaseChecker.AlarmCheckData(count))
                .setDuringMills(during).setStatStartMills(window), reporter, stat);
        return warnLevel();
    }

    /**
     * Unlike alarm, this helper takes the duration before the window.
     */
    private static String launches(LaunchHwChecker checker, PowerReporter reporter, int count, long during, long window) {
        checker.handle(new AbstractFeatureChecker.CheckData<>(count).setDuringMills(during).setStatStartMills(window),
                reporter, new PowerStatsModel());
        return warnLevel();
    }
}
