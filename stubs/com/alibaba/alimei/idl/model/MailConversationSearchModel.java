/*
 * Stand-in for the mail server's conversation search reply (outside code, mail IDL).
 */
package com.alibaba.alimei.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class MailConversationSearchModel implements Marshal {

    @FieldId(1)
    public List<MailConversationModel> models;

    @Override
    @SuppressWarnings("unchecked")
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            models = (List<MailConversationModel>) value;
        }
    }
}
