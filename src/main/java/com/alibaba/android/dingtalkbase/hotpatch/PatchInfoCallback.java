package com.alibaba.android.dingtalkbase.hotpatch;

/** The answer of a patch-info fetch. */
public interface PatchInfoCallback {
    void onSuccess(HotPatchSource source, String result);

    void onFailure(HotPatchSource source, int statusCode, String msg);
}
