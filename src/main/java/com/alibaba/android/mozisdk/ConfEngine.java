package com.alibaba.android.mozisdk;

import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.IConfSession;

/**
 * The conference engine: holds the session of the conference the user is in, which the pushes of
 * the sync channel reach.
 */
public class ConfEngine {
    private volatile IConfSession mSession;

    /** The current session, or null outside a conference. */
    public IConfSession g() {
        return mSession;
    }

    /**
     * Enters a conference: its session, with gray switches from the remote config, becomes the
     * current one, replacing any other.
     */
    public ConfSession startSession(String confId) {
        SessionConfig config = new SessionConfig();
        config.setGrayConfigProvider(new GaeaGrayConfigProvider());
        ConfSession session = new ConfSession(confId, config);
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
