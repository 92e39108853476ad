/*
 * Stand-in for the mail SDK (outside code) and its mail server, kept in memory: the mail
 * accounts with their folders and mails, which of them are logged in, and the login tickets the
 * server has handed out. What an account only receives (its mails) comes from the seed file that
 * the setting mail.seed names (a system property; default: mail_seed.json on the class path,
 * shipped in src/main/resources).
 */
package com.alibaba.alimei.sdk;

import com.alibaba.alimei.framework.eventcenter.EventListener;
import com.alibaba.alimei.sdk.api.AccountApi;
import com.alibaba.alimei.sdk.api.MailApi;
import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.alimei.sdk.model.AttachmentModel;
import com.alibaba.alimei.sdk.model.FolderModel;
import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppEvent;

public final class AlimeiSDK {

    private static final String[] FOLDERS = {"", "Inbox", "Sent", "Outgoing", "Drafts", "Trash", "Junk"};
    private static AlimeiSDK instance;
    private static final List<EventListener> EVENT_LISTENERS = new CopyOnWriteArrayList<>();

    /** One mailbox on the server. */
    public static final class Account {
        public final String address;
        public final String password;
        public final long owner;
        public final List<String> aliases = new ArrayList<>();
        public final List<FolderModel> folders = new ArrayList<>();
        public final List<MailDetailModel> mails = new ArrayList<>();
        public String displayName;
        public boolean loggedIn;
        public final List<String> popAccounts = new ArrayList<>();
        public final List<String> smtpAccounts = new ArrayList<>();
        public String defSendMail;

        Account(String address, String password, long owner) {
            this.address = address;
            this.password = password;
            this.owner = owner;
            for (int type = FolderModel.INBOX; type <= FolderModel.JUNK; type++) {
                folders.add(new FolderModel(type, FOLDERS[type], type));
            }
        }

        public FolderModel folder(int type) {
            return folders.get(type - 1);
        }
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Long> tickets = new HashMap<>();
    private final AccountApi accountApi = new AccountApi(this);
    private long lastLocalId;

    private AlimeiSDK() {
        String seed = System.getProperty("mail.seed");
        try (InputStream in = seed == null
                ? AlimeiSDK.class.getResourceAsStream("/mail_seed.json") : new FileInputStream(seed)) {
            JSONArray list = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("accounts");
            for (int i = 0; i < list.size(); i++) {
                addAccount(list.getJSONObject(i));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the mail seed " + seed, e);
        }
    }

    public static synchronized AlimeiSDK get() {
        if (instance == null) {
            instance = new AlimeiSDK();
        }
        return instance;
    }

    public static AccountApi getAccountApi() {
        return get().accountApi;
    }

    public static MailApi getMailApi(String accountName) {
        return new MailApi(get(), accountName);
    }

    /** The mailbox of that address or alias, or null. */
    public synchronized Account account(String name) {
        if (name == null) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (account.address.equalsIgnoreCase(name) || account.aliases.contains(name.toLowerCase())) {
                return account;
            }
        }
        return null;
    }

    public synchronized long nextLocalId() {
        return ++lastLocalId;
    }

    /** Every mailbox, in seed order. */
    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** The addresses of the mailboxes that a user owns, in seed order. */
    public synchronized List<String> mailboxesOf(long owner) {
        List<String> result = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account.owner == owner) {
                result.add(account.address);
            }
        }
        return result;
    }

    /** Server side: a one-time login ticket for a user's mailboxes. */
    public synchronized String issueTicket(long owner) {
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, owner);
        return ticket;
    }

    /** Server side: takes a ticket back; true when it was handed out to the mailbox's owner. */
    public synchronized boolean redeemTicket(String ticket, Account account) {
        Long owner = tickets.remove(ticket);
        return owner != null && account != null && owner == account.owner;
    }

    private void addAccount(JSONObject item) {
        Account account = new Account(item.getString("address").toLowerCase(), item.getString("password"),
                item.getLongValue("owner"));
        account.displayName = item.getString("displayName");
        JSONArray aliases = item.getJSONArray("aliases");
        for (int i = 0; aliases != null && i < aliases.size(); i++) {
            account.aliases.add(aliases.getString(i).toLowerCase());
        }
        account.defSendMail = item.getString("defSendMail");
        addAll(item.getJSONArray("pop"), account.popAccounts);
        addAll(item.getJSONArray("smtp"), account.smtpAccounts);
        JSONArray mails = item.getJSONArray("mails");
        for (int i = 0; mails != null && i < mails.size(); i++) {
            JSONObject m = mails.getJSONObject(i);
            MailDetailModel mail = new MailDetailModel();
            mail.serverId = m.getString("serverId");
            mail.cid = m.getString("cid");
            mail.folderId = account.folder(FolderModel.INBOX).id;
            mail.from = new AddressModel(m.getString("from"), m.getString("fromName"));
            mail.to.add(new AddressModel(account.address, account.displayName));
            JSONArray to = m.getJSONArray("to");
            for (int j = 0; to != null && j < to.size(); j++) {
                mail.to.add(new AddressModel(to.getString(j), null));
            }
            mail.subject = m.getString("subject");
            mail.textContent = m.getString("body");
            JSONArray files = m.getJSONArray("attachments");
            for (int j = 0; files != null && j < files.size(); j++) {
                AttachmentModel file = new AttachmentModel(files.getJSONObject(j).getString("name"),
                        files.getJSONObject(j).getLongValue("size"));
                file.id = j + 1;
                // An inline resource of the body has no content on this device until downloaded.
                file.attachmentType = files.getJSONObject(j).getBooleanValue("inline") ? 1 : 0;
                file.contentUri = file.attachmentType == 1 ? null : contentUri(mail.serverId, file);
                mail.attachments.add(file);
            }
            account.mails.add(mail);
        }
        accounts.put(account.address, account);
    }

    /** Where an attachment of a mail is read from once it is on this device. */
    public static String contentUri(String serverId, AttachmentModel file) {
        return "content://alimei/attachment/" + serverId + "/" + file.name;
    }

    public static void registerEventListener(EventListener listener) {
        EVENT_LISTENERS.add(listener);
    }

    public static void unregisterEventListener(EventListener listener) {
        EVENT_LISTENERS.remove(listener);
    }

    /** Tells each registered listener of the event. */
    public static void postEvent(AppEvent event) {
        for (EventListener listener : EVENT_LISTENERS) {
            listener.onEvent(event);
        }
    }

    private static void addAll(JSONArray from, List<String> to) {
        for (int i = 0; from != null && i < from.size(); i++) {
            to.add(from.getString(i));
        }
    }
}
