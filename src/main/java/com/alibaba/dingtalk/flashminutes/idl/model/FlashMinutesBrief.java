/*
 * Carries a short record of one minutes entry: its id, title, duration, creation time, order,
 * client type and device. These are public fields whose FieldId numbers 1 to 7 are the keys that
 * decode switches on.
 */
package com.alibaba.dingtalk.flashminutes.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.Date;

/**
 * @Description:   闪记摘要信息
 */
public class FlashMinutesBrief implements Marshal {
    /**
     * 闪记id
     */
    @FieldId(1)
    public Long id;

    /**
     * 闪记主题
     */
    @FieldId(2)
    public String title;

    /**
     * 录音时长
     */
    @FieldId(3)
    public Long duration;

    /**
     * 录音创建时间
     */
    @FieldId(4)
    public Date gmtCreate;


    /**
     *  businessOrder
     */
    @FieldId(5)
    public String businessOrder;

    /**
     *  clientType
     */
    @FieldId(6)
    public Integer clientType;

    /**
     *  deviceId
     */
    @FieldId(7)
    public String deviceId;

    @Override
    public void decode(int i, Object o) {
        // Each id casts the incoming object to its field's type. A value of another type throws
        // ClassCastException, a null clears the field, and an id outside 1 to 7 is ignored.
        switch (i) {
            case 1:
                id = (Long) o;
                break;
            case 2:
                title = (String) o;
                break;
            case 3:
                duration = (Long) o;
                break;
            case 4:
                gmtCreate = (Date) o;
                break;
            case 5:
                businessOrder = (String) o;
                break;
            case 6:
                clientType = (Integer) o;
                break;
            case 7:
                deviceId = (String) o;
                break;
            default:
                break;
        }
    }
}
