/*
 * Enum of CDS kinds, each carrying a fixed int code from -1 to 2 that forValue maps back to its
 * constant.
 */
package com.alibaba.android.tangle.sdk;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 *  Type of a CDS.
 */
public enum DJ2CdsTypeV2 {
    /**
     * Codes differ from ordinal(): CO_CELL has code 0 but ordinal 1, so use getValue.
     */
    NONE(-1),

    CO_CELL(0),

    CO_MAP(1),

    CO_SET(2),
    ;

    private static final Map<Integer, DJ2CdsTypeV2> ValueToEnumMap = new HashMap<Integer, DJ2CdsTypeV2>();

    static {
        for (DJ2CdsTypeV2 v : EnumSet.allOf(DJ2CdsTypeV2.class)) {
            ValueToEnumMap.put(v.getValue(), v);
        }
    }

    public static DJ2CdsTypeV2 forValue(int value) {
        // Unknown codes such as 3 give null.
        return ValueToEnumMap.get(value);
    }

    private final int value;

    DJ2CdsTypeV2(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
