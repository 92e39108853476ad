package com.alibaba.android.avbase.barrage;

import java.util.Map;

/**
 * A barrage row view: shows one item and reads the adapter's shared config.
 */
public interface IBarrageItemView {
    void update(Object data);

    void setConfig(Map config);
}
