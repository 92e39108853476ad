/*
 * Success or failure of one received message, with codes 0 and 1.
 */
package com.alibaba.android.tangle.sdk.platform.network;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "SameParameterValue"})
public enum ReceiveMessageStatus {
  SUCCESS(0),
  FAIL(1);

  private final int mValue;

  private static final Map<Integer, ReceiveMessageStatus> ValueToEnumMap;
  static {
    ValueToEnumMap = new HashMap<Integer, ReceiveMessageStatus>();
    for (ReceiveMessageStatus ts : EnumSet.allOf(ReceiveMessageStatus.class)) {
      ValueToEnumMap.put(ts.getValue(), ts);
    }
  }

  // Maps 0 to SUCCESS and 1 to FAIL through the map built at class load; any other code returns
  // null.
  public static ReceiveMessageStatus forValue(int i) {
    return ValueToEnumMap.get(i);
  }

  ReceiveMessageStatus(int value) {
    mValue = value;
  }

  public final int getValue() {
    return mValue;
  }
}
