package com.alibaba.android.teleconf.data;

import java.io.Serializable;

/**
 * A conference in the call log; h is the call it was.
 */
public class TeleConfRecordObject implements Serializable {
    public CallRecord h;

    /** The call of a record: its session (the conference id) and whether it ran on the new engine. */
    public static class CallRecord implements Serializable {
        public String callSessionId;
        public boolean isMoziConf;
    }
}
