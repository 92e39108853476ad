package com.android.alibaba.ip.server;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.android.alibaba.ip.common.IPatchVerifier;

import java.io.File;

/**
 * Stand-in for the instant-patch runtime's patcher (outside code). The maker's signing key
 * cannot be had, so there is no verifier and no local patch counts as authenticated.
 */
public final class InstantPatcher {
    private final Context context;

    private InstantPatcher(Context context) {
        this.context = context;
    }

    public static InstantPatcher create(Context context) {
        return new InstantPatcher(context);
    }

    public IPatchVerifier getPatchVerifier() {
        return null;
    }

    public boolean isApkInDebug() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static final class FileState {
        public File file;
    }
}
