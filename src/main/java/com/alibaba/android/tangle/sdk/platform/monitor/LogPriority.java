/*
 * Ordered log severities, V lowest to F highest, each carrying an int rank that TraceUtils
 * compares against the configured threshold.
 */
package com.alibaba.android.tangle.sdk.platform.monitor;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "SameParameterValue"})
public enum LogPriority {
  V(1),

  D(2),

  I(3),

  W(4),

  E(5),

  F(6);

  private final int mValue;

  // Filled once at class load from every constant, so forValue returns null for any unknown rank
  // such as 0 or 7.
  private static final Map<Integer, LogPriority> ValueToEnumMap;
  static {
    ValueToEnumMap = new HashMap<Integer, LogPriority>();
    for (LogPriority ts : EnumSet.allOf(LogPriority.class)) {
      ValueToEnumMap.put(ts.getValue(), ts);
    }
  }

  public static LogPriority forValue(int i) {
    return ValueToEnumMap.get(i);
  }

  LogPriority(int value) {
    mValue = value;
  }

  public final int getValue() {
    return mValue;
  }
}
