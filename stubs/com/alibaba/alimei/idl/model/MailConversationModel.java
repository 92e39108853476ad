/*
 * Stand-in for the mail server's conversation search hit (outside code, mail IDL): a chat
 * partner of the user who has a mailbox, with the chat's title and icon.
 */
package com.alibaba.alimei.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class MailConversationModel implements Marshal {

    @FieldId(1)
    public String email;

    @FieldId(2)
    public String title;

    @FieldId(3)
    public String icon;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            email = (String) value;
        } else if (fieldId == 2) {
            title = (String) value;
        } else if (fieldId == 3) {
            icon = (String) value;
        }
    }
}
