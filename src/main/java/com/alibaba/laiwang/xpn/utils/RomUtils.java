/*
 * Matches the build's manufacturer and brand against fixed vendor names, ignoring case. Each
 * public check lists its vendors and hands them to one shared helper, and no state is kept between
 * calls.
 */
package com.alibaba.laiwang.xpn.utils;

import android.os.Build;

/**
 * Tells the device's ROM vendor from the build's manufacturer and brand.
 */
public class RomUtils {

    /**
     * Returns true as soon as any given name equals either field, so the brand alone is enough: a
     * brand of "Redmi" passes isXiaomiRom whatever the manufacturer.
     */
    private static boolean isRom(String... vendors) {
        for (String vendor : vendors) {
            if (vendor.equalsIgnoreCase(Build.MANUFACTURER) || vendor.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isXiaomiRom() {
        return isRom("xiaomi", "redmi");
    }

    public static boolean isMeitu() {
        return isRom("meitu");
    }

    public static boolean isHuaweiRom() {
        return isRom("huawei", "honor");
    }

    public static boolean isOppoRom() {
        return isRom("oppo");
    }

    public static boolean isOnePlusRom() {
        return isRom("oneplus");
    }

    public static boolean isVivoRom() {
        return isRom("vivo");
    }

    public static boolean isMeizuRom() {
        return isRom("meizu");
    }
}
