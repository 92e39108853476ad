package unnamed;

import com.alibaba.alimei.framework.perf.MonitorPriority;

import java.util.Map;

/** Reports a monitored point (module, point, dimensions, measures) to the app's log. */
public class MonitorReporter {

    public static void report(MonitorPriority priority, String module, String point, Map dimensions, Map measures) {
        AppLogger.i("Monitor", priority, " ", module, "/", point, " ", dimensions, " ", measures);
    }
}
