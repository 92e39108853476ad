/*
 * Stand-in for the mail server's auto-login reply (outside code, mail IDL): a ticket for an
 * agent mailbox, empty when the mailbox may not be logged in that way.
 */
package com.alibaba.alimei.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class UserMailAutoLoginModel implements Marshal {

    @FieldId(1)
    public String ticket;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            ticket = (String) value;
        }
    }
}
