package com.alibaba.android.teleconf.data;

import java.io.Serializable;

/**
 * What every reserved conference shown on the reservation screens has: its kind.
 */
public class ApmtBaseObject implements Serializable {

    public ApmtConfType confType;

    /** The kinds of reserved conference. */
    public enum ApmtConfType {
        APMT_CALL,
        APMT_VIDEO_EXTRA
    }
}
