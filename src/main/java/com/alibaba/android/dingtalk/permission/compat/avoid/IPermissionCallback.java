package com.alibaba.android.dingtalk.permission.compat.avoid;

/** The outcome of a runtime permission request. */
public interface IPermissionCallback {

    void grant();

    void onDenied();

    void onNeverAsk();

    void showRation();
}
