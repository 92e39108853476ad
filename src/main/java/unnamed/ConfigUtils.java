package unnamed;

/**
 * IM switches, read from the settings (system properties); off unless set to true.
 */
public final class ConfigUtils {

    private ConfigUtils() {
    }

    /** Whether a forwarded message carries its business type and media id (setting im.forward.biz_info). */
    public static boolean isForwardBizInfoEnabled() {
        return Boolean.getBoolean("im.forward.biz_info");
    }
}
