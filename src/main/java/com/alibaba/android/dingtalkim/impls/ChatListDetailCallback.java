/*
 * Handles the result of a conversation lookup by navigating from the stored activity to the chat
 * list detail page. The title, the first id of the stored id list and the conversation travel to
 * that page through ChatListDetailIntentRewriter. Lookup failures and a null conversation are only
 * logged, so no navigation or user message follows them.
 */
package com.alibaba.android.dingtalkim.impls;

import android.app.Activity;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import java.util.List;

import unnamed.IdListHelper;
import unnamed.Logger;
import unnamed.StringUtils;

final class ChatListDetailCallback implements Callback {
    final Activity activity;
    final List idList;
    final IMInterfaceImpl impl;
    final String title;

    ChatListDetailCallback(IMInterfaceImpl impl, List idList, Activity activity, String title) {
        this.impl = impl;
        this.idList = idList;
        this.activity = activity;
        this.title = title;
    }

    public final void onProgress(Object data, int progress) {
    }

    public final void onSuccess(Object result) {
        Conversation conversation = (Conversation) result;
        if (conversation == null) {
            Logger.log("im", "IMInterfaceImpl", "[nav2ChatListDetailFromDingAttachment]conversation is null");
            return;
        }
        // The first id is worked out here, before navigation, and handed to the rewriter, which
        // puts it in the intent as the time stamp extra.
        long firstId = IdListHelper.getInstance().getFirstId(this.idList);
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.activity).to("https://qr.dingtalk.com/conversation/chat_list_detail.html", new ChatListDetailIntentRewriter(this, firstId, conversation));
    }

    public final void onException(String code, String reason) {
        Logger.log("im", "IMInterfaceImpl", StringUtils.join(new String[]{"[nav2ChatListDetailFromDingAttachment]getConversation failed, code:", code, ", reason:", reason}));
    }
}
