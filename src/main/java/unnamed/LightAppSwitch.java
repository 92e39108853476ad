package unnamed;

/** The light-app runtime's app-link switches: app links and mini-app links on, immerse mode off. */
public final class LightAppSwitch {

    public static boolean isAppLinkEnabled() {
        return ConfigCenter.isEnabled("ra_applink_android", true);
    }

    public static boolean isOpenMiniAppEnabled() {
        return ConfigCenter.isEnabled("ra_applink_open_mini_app_android", true);
    }

    public static boolean isImmerseEnabled() {
        return ConfigCenter.isEnabled("ga_immerse_android");
    }
}
