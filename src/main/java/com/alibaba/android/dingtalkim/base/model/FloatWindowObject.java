package com.alibaba.android.dingtalkim.base.model;

/**
 * A window floating over a chat (such as a live stream that runs in it): its kind and the JSON
 * object that the kind's module reads.
 */
public class FloatWindowObject {

    /** The kinds of window. */
    public enum FloatWindowType {
        LIVING(1);

        public final int type;

        FloatWindowType(int type) {
            this.type = type;
        }
    }

    public int type;

    public Object extension;
}
