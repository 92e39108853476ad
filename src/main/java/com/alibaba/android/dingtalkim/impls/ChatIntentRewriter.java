/*
 * Rewrites a navigation intent so the target opens the chat for one conversation, and tags the
 * intent with the conversation, its id and the profile origin.
 */
package com.alibaba.android.dingtalkim.impls;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.wukong.im.Conversation;

final class ChatIntentRewriter implements IntentRewriter {
    final Conversation conversation;
    final ConversationNavigateCallback owner;

    ChatIntentRewriter(ConversationNavigateCallback owner, Conversation conversation) {
        this.owner = owner;
        this.conversation = conversation;
    }

    /**
     * Changes and returns the same intent it receives; both the conversation object and its id are
     * added, so the target can read either one.
     */
    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("to_page", "to_chat");
        intent.putExtra("conversation_id", this.conversation.conversationId());
        intent.putExtra("conversation", this.conversation);
        intent.putExtra("im_navigator_from", "profile");
        // An existing target screen is reused and the screens above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
