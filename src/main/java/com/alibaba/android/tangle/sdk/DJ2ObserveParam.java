/*
 * Bundles the inputs for observing CDS instances: a list of CDS ids and a String-to-String map
 * named for sliceable CDS ids.
 */
package com.alibaba.android.tangle.sdk;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Observing Cds parameters.
 */
public final class DJ2ObserveParam {

    /**
     * Cds id list to observe.
     */
    public ArrayList<String> cdsIdList;
    public HashMap<String, String> sliceableCdsIdMap;

    /**
     * Leaves both fields null, and toString then prints them as null.
     */
    public DJ2ObserveParam() {
    }

    public DJ2ObserveParam(ArrayList<String> cdsIdList, HashMap<String, String> sliceableCdsIdMap) {
        // Keeps the caller's list and map references, so later changes to them show through here.
        this.cdsIdList = cdsIdList;
        this.sliceableCdsIdMap = sliceableCdsIdMap;
    }

    public ArrayList<String> getCdsIdList() {
        return cdsIdList;
    }

    public HashMap<String, String> getSliceableCdsIdMap() {
        return sliceableCdsIdMap;
    }

    @Override
    public String toString() {
        return "DJ2ObserveParam{" +
                "cdsIdList=" + cdsIdList +
                ",sliceableCdsIdMap=" + sliceableCdsIdMap +
                "}";
    }
}
