package com.alibaba.doraemon.impl.statistics.ut;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.statistics.Statistics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** User-tracking events, committed through the STATISTICS artifact under the module "UT". */
public class DoraemonUT {

    /** One exposure of the page, with the arguments as its dimensions. */
    public static void exposureManual(String page, String arg1, String arg2, String arg3, Map<String, String> args) {
        Statistics statistics = (Statistics) Doraemon.getArtifact("STATISTICS");
        if (statistics == null) {
            return;
        }
        Map<String, String> dimensions = args == null ? new HashMap<String, String>() : new HashMap<String, String>(args);
        dimensions.put("arg1", arg1);
        dimensions.put("arg2", arg2);
        dimensions.put("arg3", arg3);
        statistics.registerStatEvent("UT", page, dimensions.keySet(), Collections.singleton("exposure"));
        statistics.commitStatEvent("UT", page, dimensions, Collections.singletonMap("exposure", 1d));
    }
}
