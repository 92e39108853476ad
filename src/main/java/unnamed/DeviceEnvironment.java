package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Facts about the device the app runs on. */
public class DeviceEnvironment {

    /** A low-memory device, on which the app limits what it keeps showing. */
    public static boolean isRestrictedDevice() {
        ActivityManager manager = (ActivityManager) AppContextHolder.get().getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }
}
