package com.alibaba.android.tangle.sdk.cds.v2;

import com.alibaba.android.tangle.sdk.DJ2CoMapV2;

/**
 * The app's handle on a map CDS of a sliceable container.
 */
public class SliceableCoMap {

    private final DJ2CoMapV2 mTarget;

    public SliceableCoMap(DJ2CoMapV2 target) {
        mTarget = target;
    }
}
