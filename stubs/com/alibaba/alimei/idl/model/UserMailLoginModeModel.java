/*
 * Stand-in for the mail server's reply model of a ticket request (outside code, mail IDL).
 */
package com.alibaba.alimei.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class UserMailLoginModeModel implements Marshal {

    @FieldId(1)
    public String ticket;

    @FieldId(2)
    public Integer loginMode;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            ticket = (String) value;
        } else if (fieldId == 2) {
            loginMode = (Integer) value;
        }
    }
}
