package com.alibaba.doraemon;

/**
 * Static face of the framework's switches: each reads the provider the app sets, or the base
 * provider's defaults.
 */
public class DoraemonSwitch {

    private static volatile IDoraemonSwitchProvider sProvider = new IDoraemonSwitchProvider() {
    };

    public static void setSwitchProvider(IDoraemonSwitchProvider provider) {
        sProvider = provider;
    }

    public static String getLogSelector() {
        return sProvider.getLogSelector();
    }

    public static boolean isBitmapRecycleForbidden() {
        return sProvider.isBitmapRecycleForbidden();
    }

    public static boolean isTrimOpt() {
        return sProvider.isTrimOpt();
    }

    public static int getCacheSizeExtendTimes(String bizType) {
        return sProvider.getCacheSizeExtendTimes(bizType);
    }

    public static boolean isHostReWriterEnable() {
        return sProvider.isHostReWriterEnable();
    }

    public static boolean isAvatarPathOpt() {
        return sProvider.isAvatarPathOpt();
    }

    /** The gray stage of the avatar-path switch: on only with the switch itself. */
    public static boolean isAvatarPathOptGrayOpt() {
        return sProvider.isAvatarPathOpt();
    }
}
