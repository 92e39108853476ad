package com.alibaba.android.dingtalkim.activities;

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
}
