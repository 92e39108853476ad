/*
 * Buckets map a bucketed size to a first-in-first-out list of free values, and mFreeBytes counts
 * the bytes those lists hold. Subclasses supply allocation, freeing, sizing and the reuse test.
 * They must call initialize so that the registry can reach trim.
 */
package com.alibaba.doraemon.image.memory;

import android.util.SparseArray;

import java.util.LinkedList;

/**
 * A pool of reusable values in buckets by size: get takes a free value of the bucket or allocates
 * one, release keeps a reusable value while the free bytes stay under the soft cap and frees it
 * otherwise. A trim frees every kept value.
 */
public abstract class BasePool<V> implements MemoryTrimmable {

    private final MemoryTrimmableRegistry mRegistry;
    private final PoolParams mParams;
    private final PoolStatsTracker mStatsTracker;
    private final SparseArray<LinkedList<V>> mBuckets = new SparseArray<>();
    /**
     * Sum of getSizeInBytes over every value kept in the buckets; get lowers it and release raises
     * it.
     */
    private int mFreeBytes;

    protected BasePool(MemoryTrimmableRegistry registry, PoolParams params, PoolStatsTracker statsTracker) {
        mRegistry = registry;
        mParams = params;
        mStatsTracker = statsTracker;
    }

    protected void initialize() {
        mRegistry.registerMemoryTrimmable(this);
    }

    protected abstract V alloc(int size);

    protected abstract void free(V value);

    protected abstract int getBucketedSizeForValue(V value);

    protected abstract boolean isReusable(V value);

    public abstract V getWhenHardCapReached(int size);

    protected abstract int getBucketedSize(int requestSize);

    protected abstract int getSizeInBytes(int size);

    public synchronized V get(int size) {
        // A request is mapped to its bucket size first, so a hit returns a value of the bucket
        // size, which may differ from size.
        int bucketed = getBucketedSize(size);
        LinkedList<V> bucket = mBuckets.get(bucketed);
        if (bucket != null && !bucket.isEmpty()) {
            mFreeBytes -= getSizeInBytes(bucketed);
            if (mStatsTracker != null) {
                mStatsTracker.onValueReuse(bucketed);
            }
            return bucket.removeFirst();
        }
        // On a miss the value is allocated at the bucket size and is not reported as reuse.
        return alloc(bucketed);
    }

    public synchronized void release(V value) {
        int bucketed = getBucketedSizeForValue(value);
        int bytes = getSizeInBytes(bucketed);
        // Example: soft cap 100, 80 free bytes kept, a 30-byte value: 80 + 30 = 110 > 100, so the
        // value is freed rather than kept; a value that is not reusable is always freed.
        if (!isReusable(value) || mFreeBytes + bytes > mParams.maxSizeSoftCap) {
            free(value);
            return;
        }
        LinkedList<V> bucket = mBuckets.get(bucketed);
        if (bucket == null) {
            bucket = new LinkedList<>();
            mBuckets.put(bucketed, bucket);
        }
        // Values are added at the end and taken from the front, so the oldest kept value is reused
        // first.
        bucket.addLast(value);
        mFreeBytes += bytes;
    }

    /**
     * trimType is not read: every trim frees all kept values and resets the byte count to 0.
     */
    @Override
    public synchronized void trim(MemoryTrimType trimType) {
        for (int i = 0; i < mBuckets.size(); i++) {
            for (V value : mBuckets.valueAt(i)) {
                free(value);
            }
        }
        mBuckets.clear();
        mFreeBytes = 0;
    }
}
