package com.selrovel.protocol.multiprocess.provider;

import android.net.Uri;

/**
 * Stand-in for the main process's info provider of the long-link runtime (outside code): answers
 * the main pid as "m_pid".
 */
public class MainInfoProvider extends InfoProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.selrovel.protocol.main");

    public MainInfoProvider() {
        super("m_pid");
    }
}
