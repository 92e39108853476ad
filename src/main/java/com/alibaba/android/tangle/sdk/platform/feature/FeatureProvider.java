package com.alibaba.android.tangle.sdk.platform.feature;

/**
 * Where the tangle SDK reads its feature switches.
 */
public interface FeatureProvider {
    boolean boolValueForModuleKey(String mod, String key, boolean def);

    String stringValueForModuleKey(String mod, String key, String def);
}
