/*
 * Container lifecycle states with fixed int codes 0 to 2, converted back from ints through a map
 * built once at class load.
 */
package com.alibaba.android.tangle.sdk.platform.network;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "SameParameterValue"})
public enum ContainerStatus {
  LIVED(0),
  DELETED(1),
  INITIALIZE(2);

  private final int mValue;

  private static final Map<Integer, ContainerStatus> ValueToEnumMap;
  static {
    ValueToEnumMap = new HashMap<Integer, ContainerStatus>();
    for (ContainerStatus ts : EnumSet.allOf(ContainerStatus.class)) {
      ValueToEnumMap.put(ts.getValue(), ts);
    }
  }

  // Any code other than 0, 1 or 2 returns null, so callers must handle a missing status.
  public static ContainerStatus forValue(int i) {
    return ValueToEnumMap.get(i);
  }

  ContainerStatus(int value) {
    mValue = value;
  }

  public final int getValue() {
    return mValue;
  }
}
