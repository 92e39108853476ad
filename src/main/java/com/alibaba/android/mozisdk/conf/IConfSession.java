package com.alibaba.android.mozisdk.conf;

import com.alibaba.android.mozisdk.SessionConfig;

/** A conference the user is in, as the pushes see it. */
public interface IConfSession {
    String getConfId();

    SessionConfig getSessionConfig();

    /** The session's service of the given type, or null when it has none. */
    <T> T getAPI(Class<T> api);

    /** A command from the host or a peer, addressed to the user. */
    void receiveCommand(ConfCommand command);
}
