package com.alibaba.android.tangle.sdk;

/**
 * Stand-in for the native tangle engine's factory (outside code; the maker's native library cannot
 * be had): hands out the one loader of the stand-in engine.
 */
public final class DJTangleFactory {
    private static final DJLoader LOADER = new DJLoader();

    private DJTangleFactory() {
    }

    public static DJLoader getLoader() {
        return LOADER;
    }
}
