package com.alibaba.android.dingtalk.instant.listener;

/** Stand-in for the instant-patch runtime's apply listener (outside code). */
public interface OnApplyPatchListener {
    void onPatchApplyStart();

    void onPatchApplySuccess();

    void onPatchApplyFailed(String code, String msg);
}
