package com.alibaba.android.dingtalk.instant.processor;

import com.alibaba.android.dingtalk.instant.ErrorCode;
import com.alibaba.android.dingtalk.instant.PatchConfig;
import com.alibaba.android.dingtalk.instant.data.InstantUpdateInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the instant-patch runtime (outside code; DEX patching cannot run here): it
 * records the patch files it was handed and tells the listener that each one applied, without
 * loading any code.
 */
public final class InstantRunProcessor extends BaseHotPatchProcessor {
    /** The patch files handed over, in order. */
    public final List<String> handledPatches = new ArrayList<>();
    private final PatchConfig config;
    private long patchedVersion;

    public InstantRunProcessor(PatchConfig config) {
        this.config = config;
    }

    @Override
    public void apply() {
        if (patchedVersion > 0) {
            config.listener.onPatchApplyFailed(ErrorCode.PATCH_HAS_EXISTS.getCode(), ErrorCode.PATCH_HAS_EXISTS.getReason());
        }
    }

    @Override
    public void clear() {
        patchedVersion = 0;
    }

    @Override
    public boolean rollback(InstantUpdateInfo info) {
        patchedVersion = 0;
        return true;
    }

    @Override
    public boolean hasPatched(InstantUpdateInfo info) {
        return patchedVersion == info.getPatchVersion();
    }

    @Override
    public boolean verify(InstantUpdateInfo info) {
        return info.getPatchVersion() > 0 && !info.getMd5().isEmpty();
    }

    @Override
    public void handlePatches(String patchPath, InstantUpdateInfo info) {
        config.listener.onPatchApplyStart();
        handledPatches.add(patchPath);
        patchedVersion = info.getPatchVersion();
        config.listener.onPatchApplySuccess();
    }
}
