package unnamed;

import android.util.Log;

import com.alibaba.alimei.framework.perf.MonitorPriority;

/** The mail module's performance points: a failed point is logged with its priority. */
public class PerfMonitor {

    public static void reportFailure(MonitorPriority priority, String module, String point) {
        Log.w("PerfMonitor", module + "/" + point + " failed, priority " + priority);
    }
}
