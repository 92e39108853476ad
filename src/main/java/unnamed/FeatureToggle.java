package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The live module's feature toggles, read from the remote config under module "live"; a toggle
 * that is not set is off.
 */
public final class FeatureToggle {

    /** Whether a praise summary may also come as JSON. */
    public static boolean isEnabled() {
        return isEnabled("enable_praise_json_summary_android");
    }

    public static boolean isSwitchOn(String key) {
        return isEnabled(key);
    }

    public static boolean isEnabled(String key) {
        return GaeaConfigInterface.getInstance().getBooleanConfig("live", key, false, true);
    }
}
