package com.alibaba.android.dingtalk.permission.compat.avoid;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Asks for runtime permissions: granted ones go on at once; otherwise the system is asked, and
 * the caller hears that the permission is missing now (never again once the user said so, or with
 * a reason to show).
 */
public final class AvoidPermission {

    private AvoidPermission() {
    }

    public static void request(Activity activity, String permission, IPermissionCallback callback) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.grant();
        } else if (activity.shouldShowRequestPermissionRationale(permission)) {
            callback.showRation();
        } else {
            activity.requestPermissions(new String[] {permission}, 0);
            callback.onDenied();
        }
    }
}
