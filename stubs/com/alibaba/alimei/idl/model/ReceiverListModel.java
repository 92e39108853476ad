/*
 * Stand-in for the mail server's receiver list reply (outside code, mail IDL): the mailboxes of a
 * chat's members.
 */
package com.alibaba.alimei.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class ReceiverListModel implements Marshal {

    @FieldId(1)
    public List<String> receivers;

    @Override
    @SuppressWarnings("unchecked")
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            receivers = (List<String>) value;
        }
    }
}
