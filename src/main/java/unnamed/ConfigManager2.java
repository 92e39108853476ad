package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The live module's switches, read from the remote config under module "live"; a switch that is
 * not set is off unless the caller passes another default.
 */
public class ConfigManager2 {

    /** Passes the owner's organisation to the live screen whatever the config says. */
    public static boolean enableOrgInfo;

    private static boolean get(String key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBooleanConfig("live", key, defaultValue, true);
    }

    public static boolean getBooleanConfig(String key) {
        return get(key, false);
    }

    public static boolean isFeatureOn(String key) {
        return get(key, false);
    }

    public static boolean isEnabled(String key) {
        return get(key, false);
    }

    /** Whether live is available on this device. */
    public static boolean isEnabled(boolean defaultValue) {
        return get("live_enabled", defaultValue);
    }

    public static boolean isOn() {
        return get("living_window_enabled", false);
    }

    public static boolean isPlayCheckEnabled() {
        return get("play_check_enabled", false);
    }

    public static boolean shouldResetPlayCheck() {
        return get("play_check_reset", false);
    }

    public static boolean isMenuRefreshEnabled() {
        return get("menu_refresh_enabled", false);
    }

    public static boolean isHeartBeatEnabled() {
        return get("heart_beat_enabled", false);
    }

    public static boolean isAnchorMode() {
        return get("anchor_mode", false);
    }

    public static boolean isEncodeConfigEnabled() {
        return get("encode_config_enabled", false);
    }

    public static boolean isRestoreDialogEnabled() {
        return get("restore_dialog_enabled", false);
    }

    public static boolean isMobileSystemInfoEnabled() {
        return get("mobile_system_info_enabled", false);
    }

    public static boolean isOwnerOrgEnabled() {
        return get("owner_org_enabled", false);
    }

    public static boolean isMcsCreateLiveEnabled() {
        return get("mcs_create_live_enabled", false);
    }

    public static boolean isLinkMicEnabled() {
        return get("link_mic_enabled", false);
    }
}
