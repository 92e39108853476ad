/*
 * Enum of set operation kinds with int codes from -2 to 3, which forValue maps back to their
 * constants.
 */
package com.alibaba.android.tangle.sdk;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 *  CoSet operation type.
 */
public enum DJ2CoSetV2OpType {
    NONE(-2),

    INVERT_CLEAR(-1),

    /**
     * Codes do not follow ordinal(): OVERWRITE has code 0 but ordinal 2.
     */
    OVERWRITE(0),

    CLEAR(1),

    REMOVE(2),

    ADD(3);

    private static final Map<Integer, DJ2CoSetV2OpType> ValueToEnumMap = new HashMap<Integer, DJ2CoSetV2OpType>();

    static {
        for (DJ2CoSetV2OpType v : EnumSet.allOf(DJ2CoSetV2OpType.class)) {
            ValueToEnumMap.put(v.getValue(), v);
        }
    }

    public static DJ2CoSetV2OpType forValue(int value) {
        // Codes outside -2 to 3 give null; forValue(-1) gives INVERT_CLEAR.
        return ValueToEnumMap.get(value);
    }

    private final int value;

    DJ2CoSetV2OpType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
