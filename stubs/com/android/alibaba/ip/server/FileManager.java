package com.android.alibaba.ip.server;

import com.alibaba.android.dingtalk.instant.AppContext;
import com.android.alibaba.ip.runtime.Paths;

import java.io.File;

/** Stand-in for the instant-patch runtime's file manager (outside code). */
public final class FileManager {

    /** The dex file of that patch version in the patch directory (it may not exist). */
    public static InstantPatcher.FileState getTempDexFile(long patchVersion, boolean create) {
        InstantPatcher.FileState state = new InstantPatcher.FileState();
        state.file = new File(Paths.getDataDirectory(AppContext.getInstance().getApplicationContext()),
                patchVersion + ".dex");
        return state;
    }
}
