/*
 * Sends one statistics event per H5 page load through the artifact looked up as "STATISTICS". On
 * first use it registers the event's four dimension names with that artifact, and the singleton's
 * flag records that so later commits skip the registration.
 */
package com.alibaba.lightapp.runtime.monitor;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.statistics.Statistics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The light-app runtime's statistics: commits its points to the app's STATISTICS artifact.
 */
public final class RuntimePerformanceMagician {
    private static final RuntimePerformanceMagician INSTANCE = new RuntimePerformanceMagician();
    private static final String MODULE = "lightapp_runtime";
    private static final String POINT_H5_OFFLINE = "h5_offline";

    /**
     * Set only after registerStatEvent returns, and guarded by the synchronized commit so two
     * threads cannot both register.
     */
    private boolean h5OfflineRegistered;

    public static RuntimePerformanceMagician getInstance() {
        return INSTANCE;
    }

    /** One page load: whether the offline package served it, and whether it was installed. */
    public synchronized void commitH5OfflineStatics(String appId, boolean enabled, boolean resourceAvailable, String version) {
        Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
        // With no statistics artifact the point is dropped and the flag stays false, so
        // registration is tried again on the next call.
        if (statistics == null) {
            return;
        }
        if (!h5OfflineRegistered) {
            statistics.registerStatEvent(MODULE, POINT_H5_OFFLINE,
                    new HashSet<>(Arrays.asList("appId", "enabled", "resourceAvailable", "version")), new HashSet<String>());
            h5OfflineRegistered = true;
        }
        Map<String, String> dimensions = new HashMap<>();
        dimensions.put("appId", appId);
        dimensions.put("enabled", enabled ? "1" : "0");
        dimensions.put("resourceAvailable", resourceAvailable ? "1" : "0");
        // String.valueOf turns a null version into the text "null", so the map never holds a null
        // value.
        dimensions.put("version", String.valueOf(version));
        statistics.commitStatEvent(MODULE, POINT_H5_OFFLINE, dimensions, new HashMap<String, Double>());
    }
}
