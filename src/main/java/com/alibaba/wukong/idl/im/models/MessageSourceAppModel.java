/*
 * Holds an id and a map of display names keyed by string, filled by decode one field at a time;
 * any field that is never decoded stays null.
 */
package com.alibaba.wukong.idl.im.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.Map;

public final class MessageSourceAppModel implements Marshal {

    @FieldId(1)
    public String id;

    @FieldId(2)
    public Map<String, String> displayNameI18n;

    @Override
    public final void decode(int fieldNumber, Object value) {
        // Field numbers match the @FieldId values, and any number other than 1 or 2 is silently
        // ignored.
        switch (fieldNumber) {
            case 1:
            this.id = (String)value;
            break;
            case 2:
            this.displayNameI18n = (Map<String, String>)value;
            break;
            default:
            break;
        }
    }
}
