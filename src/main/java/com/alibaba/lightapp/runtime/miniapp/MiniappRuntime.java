package com.alibaba.lightapp.runtime.miniapp;

import android.content.Context;
import android.os.Bundle;

/**
 * The mini-app runtime's entry for app links. The app authorization page of immerse mode is not
 * part of this fragment, so no link opens it and the caller goes on opening the app.
 */
public final class MiniappRuntime {
    private static final MiniappRuntime INSTANCE = new MiniappRuntime();

    public static MiniappRuntime getInstance() {
        return INSTANCE;
    }

    /** Whether the link was handed to the authorization page of the org. */
    public boolean openAppAuthPage(String appLink, Context context, String corpId, Bundle extras) {
        return false;
    }
}
