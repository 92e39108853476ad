/*
 * Gathers the chosen recipients' conversation ids into one set for the forward screen.
 */
package com.alibaba.android.dingtalkim.forward;

import com.alibaba.android.dingtalkim.base.model.MessageRecipientDataObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Helpers of the forward screen. */
public final class ForwardUtils {

    private ForwardUtils() {
    }

    /** The ids of the recipients' conversations. */
    public static Set<String> getConversationIdSet(List<MessageRecipientDataObject> recipients) {
        Set<String> ids = new HashSet<>();
        for (MessageRecipientDataObject recipient : recipients) {
            // Recipients sharing a conversation add one entry, and an empty list gives an empty
            // set.
            ids.add(recipient.conversationId);
        }
        return ids;
    }
}
