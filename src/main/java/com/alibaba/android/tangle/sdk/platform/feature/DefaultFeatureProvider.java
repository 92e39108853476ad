/*
 * Answers feature-flag and string configuration lookups for a module and key from the
 * GaeaConfigInterface singleton, passing the caller's default through for fallback; the boolean
 * lookup is also reachable statically.
 */
package com.alibaba.android.tangle.sdk.platform.feature;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.tangle.sdk.platform.monitor.TraceUtils;

public class DefaultFeatureProvider implements FeatureProvider {
  public static boolean isFeatureOpen(String mod, String key, boolean def) {
    GaeaConfigInterface config = GaeaConfigInterface.getInstance();
    return GaeaConfigInterface.getBooleanValue(config, mod, key, def);
  }

  @Override
  public boolean boolValueForModuleKey(String mod, String key, boolean def) {
    return isFeatureOpen(mod, key, def);
  }

  @Override
  public String stringValueForModuleKey(String mod, String key, String def) {
    GaeaConfigInterface config = GaeaConfigInterface.getInstance();
    String value = GaeaConfigInterface.getStringValue(config, mod, key, def);
    TraceUtils.trace("stringValueForModuleKey, mod: ", mod, ", key: ", key, ", def: ", def, ", real: ", value);
    return value;
  }
}
