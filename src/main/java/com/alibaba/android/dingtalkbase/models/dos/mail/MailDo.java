package com.alibaba.android.dingtalkbase.models.dos.mail;

/** A mail as a chat message carries it: the mail's server id and subject. */
public class MailDo {

    public String serverId;
    public String subject;
}
