package unnamed;

import android.util.Log;

import com.alibaba.android.dingtalk.anrcanary.data.MemoryState;

/**
 * The ANR canary's view of the process: whether timing is on (debug log of tag ANRCanary), and
 * the state of the Java heap, which counts as low when nine tenths of its limit are in use.
 */
public final class Monitor {
    public static boolean isEnabled() {
        return Log.isLoggable("ANRCanary", Log.DEBUG);
    }

    public static MemoryState getMemoryState() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        long max = runtime.maxMemory();
        boolean low = used * 10 >= max * 9;
        return new MemoryState(low, "heap " + used + "/" + max);
    }
}
