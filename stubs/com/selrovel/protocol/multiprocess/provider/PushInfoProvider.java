package com.selrovel.protocol.multiprocess.provider;

import android.net.Uri;

/**
 * Stand-in for the push process's info provider of the long-link runtime (outside code): answers
 * the push pid as "p_pid".
 */
public class PushInfoProvider extends InfoProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.selrovel.protocol.push");

    public PushInfoProvider() {
        super("p_pid");
    }
}
