package com.alibaba.doraemon.impl.request;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.statistics.Statistics;

/** Counts the requests that the cache answered, by request type. */
public class RequestStatisticsPoster {

    public static void notifyHitCacheSuccess(String requestType, String url, String tag) {
        Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
        if (statistics != null) {
            statistics.commitCountEvent("Doraemon", "HitCache_" + requestType, 1);
        }
    }
}
