/*
 * Where a payload is stored, with codes 0 to 2 for PAYLOAD, OSS and MEDIAID. forValue maps codes
 * back through a map filled at class load and gives null for any unlisted code.
 */
package com.alibaba.android.tangle.sdk.platform.network;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "SameParameterValue"})
public enum StorageType {
  PAYLOAD(0),
  OSS(1),
  MEDIAID(2);

  private final int mValue;

  private static final Map<Integer, StorageType> ValueToEnumMap;
  static {
    ValueToEnumMap = new HashMap<Integer, StorageType>();
    for (StorageType ts : EnumSet.allOf(StorageType.class)) {
      ValueToEnumMap.put(ts.getValue(), ts);
    }
  }

  public static StorageType forValue(int i) {
    return ValueToEnumMap.get(i);
  }

  StorageType(int value) {
    mValue = value;
  }

  public final int getValue() {
    return mValue;
  }
}
