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

/**
 * Opens the chat list detail page for a conversation. A null conversation and any error are only
 * logged, so the user sees nothing.
 */
final class ChatListDetailCallback implements Callback {
    final Activity activity;
    final List idList;
    final IMInterfaceImpl impl;
    final String title;

    ChatListDetailCallback(IMInterfaceImpl iMInterfaceImpl, List list, Activity activity, String str) {
        this.impl = iMInterfaceImpl;
        this.idList = list;
        this.activity = activity;
        this.title = str;
    }

    public final void onProgress(Object obj, int i) {
    }

    public final void onSuccess(Object obj) {
        Conversation conversation = (Conversation) obj;
        if (conversation == null) {
            Logger.log("im", "IMInterfaceImpl", "[nav2ChatListDetailFromDingAttachment]conversation is null");
            return;
        }
        List list = this.idList;
        // Only the first id of idList is forwarded; the rest of the list is not used here.
        long firstId = IdListHelper.getInstance().getFirstId(list);
        ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.activity).to("https://qr.dingtalk.com/conversation/chat_list_detail.html", new ChatListDetailIntentRewriter(this, firstId, conversation));
    }

    public final void onException(String str, String str2) {
        String join = StringUtils.join(new String[]{"[nav2ChatListDetailFromDingAttachment]getConversation failed, code:", str, ", reason:", str2});
        Logger.log("im", "IMInterfaceImpl", join);
    }
}
