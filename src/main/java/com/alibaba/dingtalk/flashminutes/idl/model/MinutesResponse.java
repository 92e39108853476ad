/*
 * A generic minutes reply holding a success flag, an error code and message, a map of extra string
 * pairs and a cool-down in milliseconds. decode fills these through FieldId numbers 1 to 5.
 */
package com.alibaba.dingtalk.flashminutes.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.Map;

/**
 * 闪记通用返回体
 */
public final class MinutesResponse implements Marshal {
    /**
     * result
     */
    @FieldId(1)
    public Boolean result;

    /**
     * errCode
     */
    @FieldId(2)
    public Integer errCode;

    /**
     * errMsg
     */
    @FieldId(3)
    public String errMsg;

    /**
     * extendInfo
     */
    @FieldId(4)
    public Map<String, String> extendInfo;

    /**
     * coolDownTimeMs
     */
    @FieldId(5)
    public Long coolDownTimeMs;

    @Override
    public final void decode(final int i, final Object o) {
        switch (i) {
            case 1:
                this.result = (Boolean) o;
                break;
            case 2:
                this.errCode = (Integer) o;
                break;
            case 3:
                this.errMsg = (String) o;
                break;
            case 4:
                // The map cast is unchecked, so only the Map type is tested. Keys or values of
                // another type fail later, when they are read as String.
                this.extendInfo = (Map<String, String>) o;
                break;
            case 5:
                this.coolDownTimeMs = (Long) o;
                break;
            default:
                break;
        }
    }
}
