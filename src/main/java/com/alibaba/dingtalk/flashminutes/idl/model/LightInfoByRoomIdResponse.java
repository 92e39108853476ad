/*
 * Holds light information about a room recording: title, uuid, start and end times, duration and
 * size. decode sets each of these from the matching FieldId number.
 */
package com.alibaba.dingtalk.flashminutes.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public class LightInfoByRoomIdResponse implements Marshal {

    @FieldId(1)
    public String  title;

    @FieldId(2)
    public String  uuid;

    @FieldId(3)
    public Long    startTime;

    @FieldId(4)
    public Long    endTime;

    @FieldId(5)
    public Long    duration;

    @FieldId(6)
    public Long    size;

    @Override
    public void decode(int i, Object o) {
        // Every value is cast to its field's type. A null leaves the field null, and an id outside
        // 1 to 6 falls to default and is skipped.
        switch (i) {
            case 1:
                title = (String) o;
                break;
            case 2:
                uuid = (String) o;
                break;
            case 3:
                startTime = (Long) o;
                break;
            case 4:
                endTime = (Long) o;
                break;
            case 5:
                duration = (Long) o;
                break;
            case 6:
                size = (Long) o;
                break;
            default:
                break;

        }
    }

}
