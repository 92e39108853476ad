package com.alibaba.dingtalk.cmailbase.mail;

/** The mail module's public calls to the rest of the app. */
public class MailInterface {

    private static final MailInterface INSTANCE = new MailInterface();
    private int chatsOpened;

    public static MailInterface getInstance() {
        return INSTANCE;
    }

    /** A chat was opened from a mail page: the mail module counts it for its usage statistics. */
    public synchronized void onChatOpened() {
        chatsOpened++;
        unnamed.MailStatTracker.track("MailPage", "mail_chat_opened", java.util.Collections.singletonMap("count", chatsOpened));
    }
}
