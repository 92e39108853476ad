package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The light-app runtime's switches and settings, read from the remote config under module
 * "lightapp"; a switch that is not set is off.
 */
public final class ConfigCenter {
    private static final String MODULE = "lightapp";
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return isEnabled(key, defaultValue);
    }

    public static boolean isEnabled(String key) {
        return isEnabled(key, false);
    }

    public static boolean isEnabled(String key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBooleanConfig(MODULE, key, defaultValue, true);
    }

    public static boolean isGrayEnabled(String key) {
        return isEnabled(key);
    }

    public static String getString(String key, String defaultValue) {
        return GaeaConfigInterface.getInstance().getStringConfig(MODULE, key, defaultValue);
    }
}
