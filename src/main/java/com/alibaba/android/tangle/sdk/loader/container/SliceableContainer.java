/*
 * Wraps an SDK sliceable container and hands out typed views of its data structures by id, while
 * observation, ignore, add and lifecycle calls go straight to the wrapped container.
 */
package com.alibaba.android.tangle.sdk.loader.container;

import com.alibaba.android.tangle.sdk.DJ2Cds;
import com.alibaba.android.tangle.sdk.DJ2CoCellV2;
import com.alibaba.android.tangle.sdk.DJ2CoCellV2Factory;
import com.alibaba.android.tangle.sdk.DJ2CoMapV2;
import com.alibaba.android.tangle.sdk.DJ2CoMapV2Factory;
import com.alibaba.android.tangle.sdk.DJ2ObserveParam;
import com.alibaba.android.tangle.sdk.DJ2OnCdsCallback;
import com.alibaba.android.tangle.sdk.DJ2SliceableContainer;
import com.alibaba.android.tangle.sdk.cds.v2.CoCell;
import com.alibaba.android.tangle.sdk.cds.v2.SliceableCoMap;

public class SliceableContainer {

    private DJ2SliceableContainer mTarget;

    public SliceableContainer(DJ2SliceableContainer target){
        mTarget = target;
    }

    /**
     * Get-or-create: an id with no existing entry first gets a new map structure registered on the
     * container, so later calls with the same id find it through getCds. Each call returns a new
     * SliceableCoMap wrapper.
     */
    public SliceableCoMap getCoMap(String id){
        DJ2Cds djCds = mTarget.getCds(id);
        if(djCds == null){
            djCds = DJ2CoMapV2Factory.create(id).asCds();
            mTarget.addCds(djCds);
        }

        DJ2CoMapV2 djCoMapV2 = DJ2CoMapV2Factory.asCoMapV2(djCds);
        return new SliceableCoMap(djCoMapV2);
    }

    /**
     * Same get-or-create steps as getCoMap, but for a cell. Converting an existing entry to a cell
     * view is left entirely to DJ2CoCellV2Factory.asCoCellV2.
     */
    public CoCell getCoCell(String id){
        DJ2Cds djCds = mTarget.getCds(id);
        if(djCds == null){
            djCds = DJ2CoCellV2Factory.create(id).asCds();
            mTarget.addCds(djCds);
        }
        DJ2CoCellV2 cocell = DJ2CoCellV2Factory.asCoCellV2(djCds);
        return new CoCell(cocell);
    }

    public void observe(DJ2ObserveParam param, DJ2OnCdsCallback callback){
        mTarget.observe(param,callback);
    }

    public void ignore(DJ2Cds cds){
        mTarget.ignore(cds);
    }

    public void addCDS(DJ2Cds cds){
        mTarget.addCds(cds);
    }

    public boolean isDestroyed(){
        return mTarget.isDestroyed();
    }

    public void forceDestroy(){
        mTarget.forceDestroy();
    }
}
