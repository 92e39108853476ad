/*
 * Fills a live's replay detail from IDL fields 1 to 12, one decode call per field; ids outside
 * that range are dropped and leave the fields untouched.
 */
package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * A live's detail as the replay shows it: its group, anchor, stream, times, praise count and
 * interaction switches, its cover and whether it may be shared (0 not, 1 also outside the app,
 * else within it).
 */
public final class LiveDetailModel implements Marshal {
    @FieldId(1)
    public String uuid;
    @FieldId(2)
    public String title;
    @FieldId(3)
    public String cid;
    @FieldId(4)
    public String anchorNick;
    @FieldId(5)
    public String playUrl;
    @FieldId(6)
    public long startTime;
    @FieldId(7)
    public long endTime;
    /**
     * duration and praiseCount default to 0 when absent, as do startTime and endTime.
     */
    @FieldId(8)
    public int duration;
    @FieldId(9)
    public int praiseCount;
    /**
     * Defaults to false, so comments stay on unless the server sends true.
     */
    @FieldId(10)
    public boolean disableComment;
    @FieldId(11)
    public String coverUrl;
    /**
     * Reads 0 until decoded, which falls in the not-shareable case.
     */
    @FieldId(12)
    public int sharePermission;

    @Override
    public void decode(int fieldId, Object value) {
        // Each case casts to the wrapper type and unboxes into the primitives for ids 6 to 10 and
        // 12, so a value of another boxed type, such as an Integer for startTime, throws
        // ClassCastException.
        switch (fieldId) {
            case 1:
                uuid = (String) value;
                break;
            case 2:
                title = (String) value;
                break;
            case 3:
                cid = (String) value;
                break;
            case 4:
                anchorNick = (String) value;
                break;
            case 5:
                playUrl = (String) value;
                break;
            case 6:
                startTime = (Long) value;
                break;
            case 7:
                endTime = (Long) value;
                break;
            case 8:
                duration = (Integer) value;
                break;
            case 9:
                praiseCount = (Integer) value;
                break;
            case 10:
                disableComment = (Boolean) value;
                break;
            case 11:
                coverUrl = (String) value;
                break;
            case 12:
                sharePermission = (Integer) value;
                break;
            default:
                break;
        }
    }
}
