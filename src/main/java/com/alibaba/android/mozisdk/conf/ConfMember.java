package com.alibaba.android.mozisdk.conf;

/** A member of a conference. */
public class ConfMember {

    /** A member's attendance, by the server's value. */
    public enum AttendState {
        IDLE(0),
        CALLING(1),
        ATTENDED(2),
        LEFT(3);

        private final int mServerState;

        AttendState(int serverState) {
            mServerState = serverState;
        }

        /** Null for an unknown value. */
        public static AttendState fromServerState(int serverState) {
            for (AttendState state : values()) {
                if (state.mServerState == serverState) {
                    return state;
                }
            }
            return null;
        }
    }

    public long uid;
    public String participantId;
}
