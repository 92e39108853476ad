package com.alibaba.android.mozisdk;

import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.IConfSession;

import org.webrtc.mozi.MediaCodecDecoder;
import org.webrtc.mozi.cache.CachePoolProvider;

import java.util.Collections;

import owt.base.OwtSessionConfig;
import owt.base.cache.OwtCacheConfig;
import owt.base.cache.OwtCachePoolCtl;

/**
 * The conference engine: holds the session of the conference the user is in, which the pushes of
 * the sync channel reach.
 */
public class ConfEngine {
    /** The video decoders that the engine's cache pool keeps for each key, and for how long (ms). */
    static final int DECODER_CACHE_SIZE = 2;
    static final long DECODER_KEEP_ALIVE_TIME = 30_000L;

    private volatile IConfSession mSession;
    private final OwtCachePoolCtl mCachePoolCtl = new OwtCachePoolCtl();

    /** The current session, or null outside a conference. */
    public IConfSession g() {
        return mSession;
    }

    /**
     * Enters a conference: its session, with gray switches from the remote config for the
     * conference and for the RTC engine, becomes the current one, replacing any other. The engine's
     * video decoder cache pool is set up as it starts, when its switch is on.
     */
    public ConfSession startSession(String confId) {
        GaeaGrayConfigProvider provider = new GaeaGrayConfigProvider();
        SessionConfig config = new SessionConfig();
        config.setGrayConfigProvider(provider);
        OwtSessionConfig owtConfig = new OwtSessionConfig();
        owtConfig.setGrayConfigProvider(provider);
        if (CachePoolProvider.get() == null && config.getProperty(SessionConfig.GrayKey.ENABLE_VIDEO_DECODER_CACHE_POOL)) {
            OwtCacheConfig decoders = new OwtCacheConfig();
            decoders.cacheClass = MediaCodecDecoder.class;
            decoders.maxCacheSize = DECODER_CACHE_SIZE;
            decoders.keepAliveTime = DECODER_KEEP_ALIVE_TIME;
            mCachePoolCtl.setup(Collections.singletonList(decoders));
        }
        ConfSession session = new ConfSession(confId, config, owtConfig);
        IConfSession old = mSession;
        mSession = session;
        if (old instanceof ConfSession) {
            ((ConfSession) old).close();
        }
        return session;
    }

    /** Leaves the conference of the given session, if it is still the current one. */
    public void endSession(IConfSession session) {
        if (mSession == session && session instanceof ConfSession) {
            mSession = null;
            ((ConfSession) session).close();
        }
    }

    /** Holds the engine of the process. */
    public static final class a_2 {
        private static final ConfEngine INSTANCE = new ConfEngine();

        public static ConfEngine a() {
            return INSTANCE;
        }
    }
}
