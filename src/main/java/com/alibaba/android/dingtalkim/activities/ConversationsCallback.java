/*
 * Receives the conversations to preselect in multiple-selection mode. Each non-null conversation
 * is turned into a display object, and the single-chat user profiles are fetched for them.
 * RecipientsProfileListener then fills the recipient bar from those same objects.
 */
package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.ProfileLoader;
import unnamed.StringUtils2;
import unnamed.TrackerHelper;

final class ConversationsCallback implements Callback {
    final MsgForwardActivity activity;

    ConversationsCallback(MsgForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        List<Conversation> conversations = (List) result;
        // For a null or empty result nothing happens, so the recipient bar and the selection stay
        // as they were.
        if (conversations != null && !conversations.isEmpty()) {
            ArrayList<DingtalkConversation> showConversations = new ArrayList();
            for (Conversation conversation : conversations) {
                if (conversation != null) {
                    showConversations.add(DingtalkConversation.castToDisplay(conversation));
                }
            }
            // The profile listener receives the same list of display objects, and the event butler
            // wraps it together with the activity.
            ProfileLoader.fetchSingleChatUserProfile(showConversations, TrackerHelper.getEventButler().newCallback(new RecipientsProfileListener(this, showConversations), ApiEventListener.class, this.activity));
        }
    }

    @Override
    public final void onException(String code, String reason) {
        // Failures are only logged under the activity's tag; no error is shown to the user.
        Logger.log("im", MsgForwardActivity.TAG, StringUtils2.concat(new String[]{"setMultipleMode getConversations exception ,", code, " reason,", reason}));
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
