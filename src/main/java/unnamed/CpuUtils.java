package unnamed;

import android.os.Build;

/**
 * The device's processor, as the metrics name it.
 */
public final class CpuUtils {

    private CpuUtils() {
    }

    public static String getCpu() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.HARDWARE + "/" + Build.SUPPORTED_ABIS[0] : Build.HARDWARE;
    }
}
