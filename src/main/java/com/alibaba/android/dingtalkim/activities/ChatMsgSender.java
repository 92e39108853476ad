package com.alibaba.android.dingtalkim.activities;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;

import unnamed.DisplayNameResult;
import unnamed.ScreenshotCallback;

/**
 * The chat page's side of sending: work that follows a send and is posted to the page.
 */
public class ChatMsgSender {

    public final ChatMsgActivity activity;

    public ChatMsgSender(ChatMsgActivity activity) {
        this.activity = activity;
    }

    /** After a message went out the list follows it to the bottom, once the page has laid it out. */
    void onMessageSent() {
        activity.uiHandler.post(new ScrollBottomRunnable(this));
    }

    /** A secret chat keeps its window out of screenshots and recordings, once the page has laid it out. */
    void onConversationOpened(boolean secret) {
        activity.uiHandler.post(new ApplyFlagRunnable(this, secret));
    }

    /** Captures the chat once the page has laid it out, and sends it as a picture. */
    void sendScreenshot() {
        activity.uiHandler.post(new ScreenshotTask(this, new ScreenshotCallback(activity.screenshotManager.processQueue)));
    }

    /** Inserts an @mention of the user into the input, under the name it was mentioned under before. */
    void mention(long uid, String nick) {
        UserIdentityObject user = new UserIdentityObject();
        user.uid = uid;
        user.nick = nick;
        String cached = activity.userNameCache.get(uid);
        new MentionCallback(this, user, activity.inputEditText).onSuccess(new DisplayNameResult(cached != null ? cached : nick));
    }
}
