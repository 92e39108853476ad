package unnamed;

/**
 * The H5 offline package switches; debug reports to the page go out only with
 * ra_6510x_offline_debug_report_android on.
 */
public final class OfflineConfig {

    public static boolean isGrayEnabled(String key) {
        return ConfigCenter.isGrayEnabled(key);
    }

    public static boolean isDebugReportEnabled() {
        return ConfigCenter.isEnabled("ra_6510x_offline_debug_report_android");
    }
}
