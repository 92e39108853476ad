package com.alibaba.doraemon.impl.health.Statistics;

import com.alibaba.doraemon.impl.health.utils.HealthLogUtil;

import java.util.Map;

/** Sends the health warnings (code and fields) on; here they go to the health log. */
public class WarnerContainer {

    public static void notifyHealthWarn(int code, Map<String, String> warnInfo) {
        HealthLogUtil.log("HealthWarn", "code=%s %s", code, warnInfo);
    }
}
