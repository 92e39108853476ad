/*
 * Decides which vendor push services the device can use by combining ROM checks from RomUtils with
 * runtime probes of the bundled push SDKs and Google Play services. Every probe that touches an
 * SDK catches Throwable, so a missing library or a failing SDK call yields false instead of an
 * error. The static flag sShouldDisableFirebase is set only by checkDisableFirebase and read by
 * isSupportFCM, so checkDisableFirebase must run before FCM support is queried for the flag to
 * take effect.
 */
package com.alibaba.laiwang.xpn;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.alibaba.laiwang.xpn.utils.RomUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.heytap.msp.push.HeytapPushManager;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

public class XpnUtils {
    public static final String TAG = "XpnUtils";
    public static final int RESULT_DISABLE = 0;
    public static final int RESULT_CONTEXT_NULL = 1;
    public static final int RESULT_GP = 2;
    public static final int RESULT_NOT_VIVO = 3;
    public static final int RESULT_SUPPORT_FCM = 4;
    public static final int RESULT_NO_GMS = 5;

    private static boolean isDebug = false;

    /**
     * Once true, nothing in this class resets it, so FCM stays reported as unsupported for the
     * rest of the process.
     */
    static boolean sShouldDisableFirebase = false;


    public static synchronized boolean isSupportMIUIPush(Context context) {
        try {
            return (RomUtils.isXiaomiRom() || RomUtils.isMeitu()) && isMIUIPushEnabled(context);
        } catch (Throwable ignore) {
        }
        return false;
    }

    public static synchronized boolean isMIUIPushEnabled(Context context) {
        try {
            // If the MiPush classes are not packaged, Class.forName throws ClassNotFoundException
            // or the reference raises NoClassDefFoundError, and both land in the catch below,
            // giving false.
            return Class.forName("com.xiaomi.mipush.sdk.MiPushClient") != null
                    && MiPushClient.a(context);
        } catch (Throwable ignore) {
        }
        return false;
    }

    public static synchronized boolean isSupportHuaweiPush(Context context) {
        try {
            return RomUtils.isHuaweiRom() && Class.forName("com.huawei.hms.aaid.HmsInstanceId") != null;
        } catch (Throwable ignore) {
        }
        return false;
    }

    public static synchronized boolean isSupportFCM(Context context) {
        if (sShouldDisableFirebase) {
            return false;
        }
        return isSupportFCMApi(context);
    }

    private static boolean isSupportFCMApi(Context context) {
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
            // Needs both KITKAT (API 19) or later and a SUCCESS code; any other code, such as a
            // Play services update being required, counts as unsupported.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && resultCode == ConnectionResult.SUCCESS;
        } catch (Throwable ignore) {
            return false;
        }
    }

    /**
     * Unlike isSupportOPPOPush, this checks only the ROM and that the Heytap SDK is present,
     * without asking HeytapPushManager.isSupportPush, so it can be true where isSupportOPPOPush is
     * false.
     */
    public static synchronized boolean shouldInitOPPOPush(Context context) {
        try {
            return (RomUtils.isOppoRom() || RomUtils.isOnePlusRom())
                    && Class.forName("com.heytap.msp.push.HeytapPushManager") != null;
        } catch (Throwable ignore) {
        }
        return false;
    }

    public static synchronized boolean isSupportOPPOPush(Context context) {
        try {
            return (RomUtils.isOppoRom() || RomUtils.isOnePlusRom())
                    && Class.forName("com.heytap.msp.push.HeytapPushManager") != null
                    && HeytapPushManager.isSupportPush();
        } catch (Throwable ignore) {
        }
        return false;
    }

    public static synchronized boolean isSupportVivoPush(Context context) {
        if (context == null) {
            return false;
        }
        try {
            return RomUtils.isVivoRom() && isVivoPushEnabled(context);
        } catch (Throwable ignore) {
        }
        return false;
    }

    public static synchronized boolean isVivoPushEnabled(Context context) {
        try {
            return Class.forName("com.vivo.push.PushClient") != null
                    && PushClient.getInstance(context).isSupport();
        } catch (Throwable ignore) {
        }
        return false;
    }

    public static synchronized boolean isSupportMeizuPush(Context context) {
        try {
            return RomUtils.isMeizuRom();
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * Returns a RESULT_ code naming the first check that prevents disabling Firebase, in this
     * order: null context, enableFlag set, non-Vivo ROM, FCM API usable, GMS package absent. Only
     * when every check passes is the flag set and RESULT_DISABLE returned. For example, a Vivo ROM
     * with the GMS package installed but Play services not reporting SUCCESS gives 0.
     */
    public static int checkDisableFirebase(Context context, boolean enableFlag) {
        if (context == null) {
            return RESULT_CONTEXT_NULL;
        }

        if (enableFlag) {
            return RESULT_GP;
        }

        if (!RomUtils.isVivoRom()) {
            return RESULT_NOT_VIVO;
        }

        // Calls the private check directly, so the answer is not masked by a flag already set on
        // an earlier call.
        if (isSupportFCMApi(context)) {
            return RESULT_SUPPORT_FCM;
        }

        if (!isGmsExist(context)) {
            return RESULT_NO_GMS;
        }

        sShouldDisableFirebase = true;
        return RESULT_DISABLE;
    }

    public static boolean isGmsExist(Context context) {
        if (context == null) {
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            String gmsName = "com.google.android.gms";
            PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // the catch turns that into false.
            packageInfo = packageManager.getPackageInfo(gmsName, 0);
        } catch (Exception ignore) {
            Log.e(TAG, "isGmsExist", ignore);
            return false;
        }

        return packageInfo != null;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static synchronized void setDebug(boolean debug) {
        isDebug = debug;
    }
}
