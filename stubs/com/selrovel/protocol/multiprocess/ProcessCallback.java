package com.selrovel.protocol.multiprocess;

import android.content.Context;

/**
 * Stand-in for the long-link runtime's process lifecycle callback (outside code).
 */
public class ProcessCallback {
    private final Context mContext;

    public ProcessCallback(Context context) {
        mContext = context;
    }
}
