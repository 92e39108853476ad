/*
 * Turns the conversations passed in by ConversationsCallback into recipient entries, shows them in
 * the activity's recipient bar, and syncs the adapter's selection with them.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.dingtalkim.base.model.MessageRecipientDataObject;
import com.alibaba.android.dingtalkim.forward.ForwardUtils;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Logger;
import unnamed.StringUtils2;

/**
 * Runs once the single-chat profiles are fetched. The returned data is ignored, and the recipient
 * bar is rebuilt from conversations with null entries skipped.
 */
final class RecipientsProfileListener implements ApiEventListener {
    final ConversationsCallback conversationsCallback;
    final ArrayList conversations;

    RecipientsProfileListener(ConversationsCallback conversationsCallback, ArrayList conversations) {
        this.conversationsCallback = conversationsCallback;
        this.conversations = conversations;
    }

    @Override
    public final void onException(String errorCode, String reason) {
        // This logs with a null tag, and the recipient bar is left unchanged on failure.
        Logger.log("im", null, StringUtils2.concat(new String[]{"fetchSingleChatUserProfile failed, code=", errorCode, ", reason=", reason}));
    }

    @Override
    public final void onDataReceived(Object data) {
        ArrayList<MessageRecipientDataObject> recipients = new ArrayList();
        Iterator it = this.conversations.iterator();
        while (it.hasNext()) {
            DingtalkConversation conversation = (DingtalkConversation) it.next();
            if (conversation != null) {
                recipients.add(MessageRecipientDataObject.fromConversation(conversation));
            }
        }
        // The bar is updated even when the adapter does not exist yet.
        this.conversationsCallback.activity.recipientBar.setRecipients(recipients);
        // The adapter is null until BindAdapterRunnable has run. In that case only the bar is
        // updated, and the selection is not synced.
        if (this.conversationsCallback.activity.conversationAdapter != null) {
            // The selected ids are derived from the recipients just built, so the list's checked
            // rows match the bar. refreshSelectedState then redraws the selected state.
            this.conversationsCallback.activity.conversationAdapter.setSelectedConversationIds(ForwardUtils.getConversationIdSet(recipients));
            this.conversationsCallback.activity.refreshSelectedState();
        }
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
