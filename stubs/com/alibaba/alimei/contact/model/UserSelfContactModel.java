/*
 * Stand-in for the mail contact SDK's own-contact card (outside code): the addresses the account
 * may send from (aliases, POP and SMTP mailboxes) and its default sender.
 */
package com.alibaba.alimei.contact.model;

import com.alibaba.alimei.restfulapi.data.contact.PopAccounts;
import com.alibaba.alimei.restfulapi.data.contact.SmtpAccounts;

import java.util.ArrayList;
import java.util.List;

public class UserSelfContactModel {

    public List<String> aliases = new ArrayList<>();
    public List<PopAccounts> popAccounts = new ArrayList<>();
    public List<SmtpAccounts> smtpAccounts = new ArrayList<>();
    public String defSendMail;
}
