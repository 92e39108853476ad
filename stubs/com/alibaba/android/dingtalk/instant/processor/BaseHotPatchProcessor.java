package com.alibaba.android.dingtalk.instant.processor;

import com.alibaba.android.dingtalk.instant.data.InstantUpdateInfo;

/** Stand-in for the instant-patch runtime's processor contract (outside code). */
public abstract class BaseHotPatchProcessor {

    public abstract void apply();

    public abstract void clear();

    public abstract boolean rollback(InstantUpdateInfo info);

    public abstract boolean hasPatched(InstantUpdateInfo info);

    public abstract boolean verify(InstantUpdateInfo info);

    public abstract void handlePatches(String patchPath, InstantUpdateInfo info);
}
