package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The live module's feature toggles, read from the remote config under module "live"; a toggle
 * that is not set is off.
 */
public final class FeatureToggle {

    public static boolean isEnabled(String key) {
        return GaeaConfigInterface.getInstance().getBooleanConfig("live", key, false, true);
    }
}
