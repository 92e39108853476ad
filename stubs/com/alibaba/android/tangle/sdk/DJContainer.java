package com.alibaba.android.tangle.sdk;

/**
 * Stand-in for a shared container of the native tangle engine (outside code): it knows its uri.
 */
public class DJContainer {
    private final String mUri;

    DJContainer(String uri) {
        mUri = uri;
    }
}
