package com.alibaba.doraemon.image.memory;

/** Told of a pool's reuse. */
public interface PoolStatsTracker {
    void onValueReuse(int bucketedSize);
}
