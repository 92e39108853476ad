/*
 * Holds an emotion sync push as an Integer event type and a String event model, filled by decode
 * from ids 1 and 2.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

final public class EmotionSyncPushModel implements Marshal {
    @FieldId(1)
    public Integer eventType;
    @FieldId(2)
    public String eventModel;

    @Override
    public final void decode(int fieldId, Object obj) {
        switch (fieldId) {
            case 1:
                eventType = (Integer) obj;
                break;
            case 2:
                eventModel = (String) obj;
                break;
            default:
                break;
        }
    }

    @Override
    public final String toString() {
        // Null fields print as null, e.g. eventType=null, and eventModel is wrapped in single
        // quotes.
        return "EmotionSyncPushModel{" +
                "eventType=" + eventType +
                ", eventModel='" + eventModel + '\'' +
                '}';
    }
}
