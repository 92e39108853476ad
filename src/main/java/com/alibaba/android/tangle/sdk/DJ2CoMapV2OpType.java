/*
 * Enum of map operation kinds, each with an int code from 0 to 2 that forValue maps back to its
 * constant.
 */
package com.alibaba.android.tangle.sdk;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 *  CoMap operation type.
 */
public enum DJ2CoMapV2OpType {
    NONE(0),

    PUT(1),

    REMOVE(2),
    ;

    /**
     * Filled once when the enum loads, from every constant.
     */
    private static final Map<Integer, DJ2CoMapV2OpType> ValueToEnumMap = new HashMap<Integer, DJ2CoMapV2OpType>();

    static {
        for (DJ2CoMapV2OpType v : EnumSet.allOf(DJ2CoMapV2OpType.class)) {
            ValueToEnumMap.put(v.getValue(), v);
        }
    }

    public static DJ2CoMapV2OpType forValue(int value) {
        // Codes outside 0 to 2 return null; forValue(2) gives REMOVE.
        return ValueToEnumMap.get(value);
    }

    private final int value;

    DJ2CoMapV2OpType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
