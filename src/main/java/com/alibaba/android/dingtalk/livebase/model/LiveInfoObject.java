/*
 * Holds a live's push details as an IDL model: decode takes one field id and value at a time and
 * stores the value in the field whose FieldId annotation carries that id, so annotations and
 * switch cases must stay in step.
 */
package com.alibaba.android.dingtalk.livebase.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;

/**
 * A live that has a stream to push to: the anchor screen gets it as an intent extra.
 */
public class LiveInfoObject implements Marshal, Serializable {
    @FieldId(1)
    public String liveUuid;
    @FieldId(2)
    public String cid;
    @FieldId(3)
    public String inputStreamUrl;
    @FieldId(4)
    public String deviceId;
    @FieldId(5)
    public int unifyLiveType;
    @FieldId(6)
    public int liveFromType;
    @FieldId(7)
    public boolean enableLinkMic;
    @FieldId(8)
    public int linkMicType;

    @Override
    public void decode(int fieldId, Object value) {
        // Ids 5 to 8 unbox the value, so a null there throws a NullPointerException and a wrong
        // type a ClassCastException.
        switch (fieldId) {
            case 1:
                liveUuid = (String) value;
                break;
            case 2:
                cid = (String) value;
                break;
            case 3:
                inputStreamUrl = (String) value;
                break;
            case 4:
                deviceId = (String) value;
                break;
            case 5:
                unifyLiveType = (Integer) value;
                break;
            case 6:
                liveFromType = (Integer) value;
                break;
            case 7:
                enableLinkMic = (Boolean) value;
                break;
            case 8:
                linkMicType = (Integer) value;
                break;
            // Unknown ids are ignored, leaving every field unchanged.
            default:
                break;
        }
    }
}
