/*
 * Enum of the two policies for getting a CDS instance, LOCAL_FIRST with code 0 and NETWORK_ONLY
 * with code 1, and forValue turns a code back into its constant.
 */
package com.alibaba.android.tangle.sdk;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DJ2GetCdsInstancePolicy {
    LOCAL_FIRST(0),

    NETWORK_ONLY(1),
    ;

    private static final Map<Integer, DJ2GetCdsInstancePolicy> ValueToEnumMap = new HashMap<Integer, DJ2GetCdsInstancePolicy>();

    static {
        for (DJ2GetCdsInstancePolicy v : EnumSet.allOf(DJ2GetCdsInstancePolicy.class)) {
            ValueToEnumMap.put(v.getValue(), v);
        }
    }

    public static DJ2GetCdsInstancePolicy forValue(int value) {
        // Any other code, such as 2, returns null.
        return ValueToEnumMap.get(value);
    }

    private final int value;

    DJ2GetCdsInstancePolicy(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
