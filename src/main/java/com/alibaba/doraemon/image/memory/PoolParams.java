package com.alibaba.doraemon.image.memory;

/** A pool's limit: free values are kept while their bytes stay under maxSizeSoftCap. */
public class PoolParams {

    public final int maxSizeSoftCap;

    public PoolParams(int maxSizeSoftCap) {
        this.maxSizeSoftCap = maxSizeSoftCap;
    }
}
