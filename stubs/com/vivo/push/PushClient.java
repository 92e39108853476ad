package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for the vivo push SDK (outside code): the SDK being present, it reports support.
 */
public class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isSupport() {
        return true;
    }
}
