package com.alibaba.android.tangle.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a sliceable container of the native tangle engine (outside code): holds the CDSs
 * added to it, finds them by id and hands the observed ones to the callback.
 */
public class DJ2SliceableContainer {
    private final List<DJ2Cds> mCds = new ArrayList<>();
    private boolean mDestroyed;

    public synchronized DJ2Cds getCds(String id) {
        for (DJ2Cds cds : mCds) {
            if (cds.getId().equals(id)) {
                return cds;
            }
        }
        return null;
    }

    public synchronized void addCds(DJ2Cds cds) {
        mCds.add(cds);
    }

    public void observe(DJ2ObserveParam param, DJ2OnCdsCallback callback) {
        ArrayList<DJ2Cds> found = new ArrayList<>();
        if (param.cdsIdList != null) {
            for (String id : param.cdsIdList) {
                DJ2Cds cds = getCds(id);
                if (cds != null) {
                    found.add(cds);
                }
            }
        }
        callback.onLocalSuccess(found);
    }

    public synchronized void ignore(DJ2Cds cds) {
        mCds.remove(cds);
    }

    public synchronized boolean isDestroyed() {
        return mDestroyed;
    }

    public synchronized void forceDestroy() {
        mDestroyed = true;
        mCds.clear();
    }
}
