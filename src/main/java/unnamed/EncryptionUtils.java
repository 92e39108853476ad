package unnamed;

import com.alibaba.doraemon.Doraemon;

/** Whether logs may hold mail content in plain text: only in a debug build. */
public class EncryptionUtils {

    public static boolean isDebug() {
        return Doraemon.getRunningMode() == Doraemon.MODE_DEBUG;
    }
}
