/*
 * Has no fields, and decode's switch has only a default branch, so every field number and value is
 * discarded.
 */
package com.alibaba.wukong.idl.im.models.schedule;

import com.selrovel.idl.Marshal;

public final class ScheduleMessageDeleteResponse implements Marshal {

    @Override
    public final void decode(int fieldNumber, Object value) {
        switch (fieldNumber) {
            default:
            break;
        }
    }
}
