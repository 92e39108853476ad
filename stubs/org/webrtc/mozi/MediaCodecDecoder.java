package org.webrtc.mozi;

import org.webrtc.mozi.cache.Cache;

/**
 * Stand-in for the RTC engine's MediaCodec video decoder (outside code, native, not held): the
 * object that the engine keeps for reuse in the app's cache pool. It decodes nothing, so it has
 * nothing to reset, release or free.
 */
public class MediaCodecDecoder implements Cache.Entry {
    @Override
    public void reuse() {
    }

    @Override
    public void recycle() {
    }

    @Override
    public void cleanup() {
    }
}
