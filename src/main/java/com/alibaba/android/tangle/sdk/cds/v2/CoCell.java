package com.alibaba.android.tangle.sdk.cds.v2;

import com.alibaba.android.tangle.sdk.DJ2CoCellV2;

/**
 * The app's handle on a single-value CDS of a sliceable container.
 */
public class CoCell {

    private final DJ2CoCellV2 mTarget;

    public CoCell(DJ2CoCellV2 target) {
        mTarget = target;
    }
}
