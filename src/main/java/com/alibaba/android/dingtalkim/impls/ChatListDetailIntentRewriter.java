/*
 * Fills the chat list detail navigation intent with the owning callback's title, the id chosen by
 * that callback and the conversation.
 */
package com.alibaba.android.dingtalkim.impls;

import android.content.Intent;

import com.alibaba.doraemon.navigator.IntentRewriter;
import com.alibaba.wukong.im.Conversation;

final class ChatListDetailIntentRewriter implements IntentRewriter {
    final Conversation conversation;
    final long id;
    final ChatListDetailCallback owner;

    ChatListDetailIntentRewriter(ChatListDetailCallback chatListDetailCallback, long j, Conversation conversation) {
        this.owner = chatListDetailCallback;
        this.id = j;
        this.conversation = conversation;
    }

    @Override
    public final Intent onIntentRewrite(Intent intent) {
        intent.putExtra("title", this.owner.title);
        // The id passed in by ChatListDetailCallback, the first id of its list, is sent under the
        // time stamp key.
        intent.putExtra("intent_key_time_stamp", this.id);
        intent.putExtra("conversation", this.conversation);
        return intent;
    }
}
