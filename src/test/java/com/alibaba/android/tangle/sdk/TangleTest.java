/*
 * Tests three things. Loader.getContainer reports through an OnLoaderCallback. A
 * "tangle_level_adjust" dispatch sets the trace level. DefaultMonitorProvider.alarm writes to the
 * log. The callback appends to mResults in the order replies arrive, so the expected list follows
 * the order of the getContainer calls.
 */
package com.alibaba.android.tangle.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.tangle.sdk.loader.Loader;
import com.alibaba.android.tangle.sdk.loader.container.Container;
import com.alibaba.android.tangle.sdk.platform.DefaultMonitorProvider;
import com.alibaba.android.tangle.sdk.platform.monitor.LogPriority;
import com.alibaba.android.tangle.sdk.platform.monitor.TraceUtils;
import com.alibaba.wukong.WKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TangleTest {

    /**
     * One entry per callback: "local" or "net" on success according to isLocal, or the error code
     * on failure.
     */
    private final List<String> mResults = new ArrayList<>();

    private final Loader.OnLoaderCallback mCallback = new Loader.OnLoaderCallback() {
        @Override
        public void onSuccess(Container container, boolean isLocal) {
            mResults.add(isLocal ? "local" : "net");
        }

        @Override
        public void onException(String errorCode, String errorReason) {
            mResults.add(errorCode);
        }
    };

    @Test
    public void containerLoadsFromLocalDataThenFromTheNetwork() {
        new Loader().getContainer("tangle://doc/1", new DJContainerPolicy(), mCallback);
        new Loader().getContainer("tangle://doc/1", new DJContainerPolicy(), mCallback);
        new Loader().getContainer("", new DJContainerPolicy(), mCallback);
        // Three calls give four results. The same id loads first from the network, then from local
        // data, which shows the first load kept it. The list then expects "net" followed by the
        // failure code "-1".
        assertEquals(Arrays.asList("net", "local", "net", "-1"), mResults);
    }

    @Test
    public void logLevelDropsLowerPriorities() {
        // "e" raises the threshold, so W is dropped and only E reaches the "tangle" tag. The
        // closing "V" dispatch lowers it again for later code.
        WKManager.dispatch("tangle_level_adjust", "e");
        TraceUtils.trace(LogPriority.W, "dropped");
        TraceUtils.trace(LogPriority.E, "kept");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("tangle");
        assertEquals(1, logs.size());
        assertEquals("kept", logs.get(0).msg);
        WKManager.dispatch("tangle_level_adjust", "V");
    }

    @Test
    public void monitorAlarmReportsItsContentAsTheReason() {
        // The asserted log under tag "Alarm" must contain "error=" followed by the second
        // argument.
        new DefaultMonitorProvider().alarm("sync failed", "timeout");
        String alarm = ShadowLog.getLogsForTag("Alarm").get(0).msg;
        assertTrue(alarm, alarm.contains("error=timeout"));
    }
}
