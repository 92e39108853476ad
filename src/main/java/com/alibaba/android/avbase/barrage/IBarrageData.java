package com.alibaba.android.avbase.barrage;

/**
 * One row of the barrage list: its view type and its id.
 */
public interface IBarrageData {
    int getType();

    long getId();
}
