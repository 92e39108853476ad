package unnamed;

import android.os.Build;

/**
 * Whether this device can run the multi-party (MCS) live engine: a 64-bit processor.
 */
public final class McsSupportChecker {

    private McsSupportChecker() {
    }

    public static boolean isDeviceSupported() {
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }
}
