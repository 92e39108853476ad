/*
 * Holds a start and end position with a bold value, filled from a FormatModel.
 */
package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.models.idl.FormatModel;

import java.io.Serializable;

import unnamed.NumberUtils;

public final class FormatObject implements Serializable {
    public int start;
    public int end;
    public int bold;

    /**
     * This instance method ignores its receiver's fields and returns a new object. A null model
     * gives all three fields as 0, and any single missing field also defaults to 0.
     */
    public final FormatObject fromModelIDL(FormatModel formatModel) {
        FormatObject formatObject = new FormatObject();
        if (formatModel != null) {
            formatObject.start = NumberUtils.valueOrDefault(formatModel.start, 0);
            formatObject.end = NumberUtils.valueOrDefault(formatModel.end, 0);
            formatObject.bold = NumberUtils.valueOrDefault(formatModel.bold, 0);
        }
        return formatObject;
    }
}
