/*
 * Opens the chat screen for a looked-up conversation through the navigator, then clears the
 * conversation's unread count and its notification. A null conversation or a failed lookup shows
 * the create-conversation error toast instead.
 */
package com.alibaba.android.dingtalkim.impls;

import android.app.Activity;

import com.alibaba.android.dingtalkim.notification.IMNotificationManager;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;

import unnamed.ActivityChecker;
import unnamed.AppResourceIds;

final class ConversationNavigateCallback implements Callback {
    final Activity activity;
    final IMInterfaceImpl impl;

    ConversationNavigateCallback(IMInterfaceImpl impl, Activity activity) {
        this.impl = impl;
        this.activity = activity;
    }

    public final void onProgress(Object data, int progress) {
    }

    public final void onSuccess(Object result) {
        Conversation conversation = (Conversation) result;
        if (conversation != null) {
            ((Navigator) Doraemon.getArtifact("NAVIGATOR")).from(this.activity).to("https://qr.dingtalk.com/ding/home.html", new ChatIntentRewriter(this, conversation));
            // The reset is called only when there are unread messages, so a count of zero leaves
            // the conversation untouched.
            if (conversation.unreadMessageCount() > 0) {
                conversation.resetUnreadCount();
            }
            IMNotificationManager.getInstance().clearNotification(conversation.conversationId());
            return;
        }
        ActivityChecker.showToast(this.activity.getString(AppResourceIds.string.and_create_con_error));
    }

    public final void onException(String code, String reason) {
        ActivityChecker.showToast(this.activity.getString(AppResourceIds.string.and_create_con_error));
    }
}
