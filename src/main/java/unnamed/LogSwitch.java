package unnamed;

import com.alibaba.doraemon.Doraemon;

/** Whether the verbose debug logs are written: in a debug run of the app. */
public class LogSwitch {

    public static boolean isEnabled() {
        return Doraemon.getRunningMode() == Doraemon.MODE_DEBUG;
    }
}
