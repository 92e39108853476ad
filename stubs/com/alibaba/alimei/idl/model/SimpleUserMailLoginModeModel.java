/*
 * Stand-in for the mail server's login-mode reply (outside code, mail IDL): single (1) or
 * multi-mailbox (2) mode, and the user's mailboxes.
 */
package com.alibaba.alimei.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class SimpleUserMailLoginModeModel implements Marshal {

    public static final int SINGLE = 1, MULTI = 2;

    @FieldId(1)
    public Integer loginMode;

    @FieldId(2)
    public List<String> mailboxes;

    @Override
    @SuppressWarnings("unchecked")
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            loginMode = (Integer) value;
        } else if (fieldId == 2) {
            mailboxes = (List<String>) value;
        }
    }
}
