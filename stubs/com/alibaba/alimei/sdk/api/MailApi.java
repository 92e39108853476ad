/*
 * Stand-in for the mail SDK's mail API of one account (outside code): reads the account's mails
 * kept by AlimeiSDK; a mail that is not there is the server's business error 1006.
 */
package com.alibaba.alimei.sdk.api;

import android.text.TextUtils;

import com.alibaba.alimei.framework.SDKError;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.alimei.sdk.model.AddressModel;
import com.alibaba.alimei.sdk.model.AttachmentModel;
import com.alibaba.alimei.sdk.model.FolderModel;
import com.alibaba.alimei.sdk.model.FrequentContactModel;
import com.alibaba.alimei.sdk.model.MailDetailModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.UUID;

import unnamed.AppEvent;

public final class MailApi {

    private final AlimeiSDK sdk;
    private final String accountName;

    public MailApi(AlimeiSDK sdk, String accountName) {
        this.sdk = sdk;
        this.accountName = accountName;
    }

    /** The mail of that server id, or null (also when the account is not logged in). */
    public MailDetailModel findMail(String serverId) {
        AlimeiSDK.Account account = sdk.account(accountName);
        if (account != null && account.loggedIn) {
            for (MailDetailModel mail : account.mails) {
                if (mail.serverId.equals(serverId)) {
                    return mail;
                }
            }
        }
        return null;
    }

    /** The account's folder of that type, or null. */
    public void queryFolderByType(int type, SDKListener<FolderModel> listener) {
        AlimeiSDK.Account account = sdk.account(accountName);
        FolderModel found = null;
        for (FolderModel folder : account == null ? new ArrayList<FolderModel>() : account.folders) {
            if (folder.type == type) {
                found = folder;
            }
        }
        listener.onSuccess(found);
    }

    /** The account's folders, as the server keeps them. */
    public List<FolderModel> listFolders() {
        AlimeiSDK.Account account = sdk.account(accountName);
        return account == null ? new ArrayList<FolderModel>() : new ArrayList<>(account.folders);
    }

    /** The server's folder list: each standard folder the account lacks is made again. */
    public void syncFolders() {
        AlimeiSDK.Account account = sdk.account(accountName);
        for (int type = FolderModel.INBOX; account != null && type <= FolderModel.JUNK; type++) {
            final int wanted = type;
            if (account.folders.stream().noneMatch(folder -> folder.type == wanted)) {
                account.folders.add(new FolderModel(type, String.valueOf(type), type));
            }
        }
    }

    /** The draft of that local id in Drafts, or null. */
    public MailDetailModel findDraft(long localId) {
        AlimeiSDK.Account account = sdk.account(accountName);
        for (MailDetailModel mail : account == null ? new ArrayList<MailDetailModel>() : listMails(account.folder(FolderModel.DRAFT).id)) {
            if (mail.localId == localId) {
                return mail;
            }
        }
        return null;
    }

    public void queryMailDetail(String serverId, boolean fromServer, SDKListener<Object> listener) {
        if (!AlimeiSDK.getAccountApi().isLoggedIn(accountName)) {
            listener.onException(new AlimeiSdkException(SDKError.NotLogin));
            return;
        }
        MailDetailModel mail = findMail(serverId);
        if (mail == null) {
            listener.onException(new AlimeiSdkException(1006, "mail deleted or recalled"));
        } else {
            listener.onSuccess(mail);
        }
    }

    /** The mail's HTML body as the server renders it from the mail's text. */
    public void loadMailHtmlBody(String serverId, SDKListener<String> listener) {
        MailDetailModel mail = findMail(serverId);
        if (mail == null) {
            listener.onException(new AlimeiSdkException(1006, "mail deleted or recalled"));
        } else {
            listener.onSuccess(mail.textContent == null ? null : "<p>" + TextUtils.htmlEncode(mail.textContent) + "</p>");
        }
    }

    /** The attachments of the mail kept on this device; none for a mail that is not there. */
    public void queryMailAttachments(String serverId, SDKListener<List<AttachmentModel>> listener) {
        MailDetailModel mail = findMail(serverId);
        listener.onSuccess(mail == null ? new ArrayList<AttachmentModel>() : new ArrayList<>(mail.attachments));
    }

    /**
     * Downloads attachments of the mail: each one that arrives is posted as a
     * "basic_AttachmentDownload" event of type 1 carrying it with its content.
     */
    public void downloadAttachments(String serverId, List<AttachmentModel> attachments) {
        for (AttachmentModel attachment : attachments) {
            AttachmentModel downloaded = new AttachmentModel(attachment.name, attachment.size);
            downloaded.id = attachment.id;
            downloaded.attachmentType = attachment.attachmentType;
            downloaded.contentUri = AlimeiSDK.contentUri(serverId, attachment);
            AlimeiSDK.postEvent(new AppEvent("basic_AttachmentDownload", 1, downloaded));
        }
    }

    public boolean markRead(String serverId) {
        MailDetailModel mail = findMail(serverId);
        if (mail != null) {
            mail.isRead = true;
        }
        return mail != null;
    }

    /**
     * The addresses this account has exchanged mail with whose address or name holds the key, at
     * most limit, the most recent first (a mail's position stands for its time).
     */
    public void queryFrequentContacts(String key, int limit, boolean fuzzy, SDKListener<List<FrequentContactModel>> listener) {
        AlimeiSDK.Account account = sdk.account(accountName);
        Map<String, FrequentContactModel> found = new LinkedHashMap<>();
        List<MailDetailModel> mails = account == null ? new ArrayList<MailDetailModel>() : new ArrayList<>(account.mails);
        String lower = key.toLowerCase();
        for (int i = mails.size() - 1; i >= 0; i--) {
            List<AddressModel> people = new ArrayList<>(mails.get(i).to);
            people.addAll(mails.get(i).cc);
            people.add(mails.get(i).from);
            for (AddressModel person : people) {
                String address = person == null ? null : person.address.toLowerCase();
                if (address == null || address.equals(account.address) || found.containsKey(address)
                        || !(address.contains(lower) || (person.alias != null && person.alias.toLowerCase().contains(lower)))) {
                    continue;
                }
                if (found.size() < limit) {
                    found.put(address, new FrequentContactModel(person.address, person.alias, i));
                }
            }
        }
        listener.onSuccess(new ArrayList<>(found.values()));
    }

    /** The mails of a folder, in arrival order. */
    public List<MailDetailModel> listMails(long folderId) {
        List<MailDetailModel> result = new ArrayList<>();
        AlimeiSDK.Account account = sdk.account(accountName);
        for (MailDetailModel mail : account == null ? new ArrayList<MailDetailModel>() : account.mails) {
            if (mail.folderId == folderId) {
                result.add(mail);
            }
        }
        return result;
    }

    /** Sends the mail from this account: it lands in Sent, and once in the Inbox of each recipient kept here. */
    public void sendMail(MailDetailModel mail, SDKListener<MailDetailModel> listener) {
        if (!store(mail, FolderModel.SENT, listener)) {
            return;
        }
        List<AddressModel> receivers = new ArrayList<>(mail.to);
        receivers.addAll(mail.cc);
        receivers.addAll(mail.bcc);
        Set<AlimeiSDK.Account> delivered = new HashSet<>();
        for (AddressModel receiver : receivers) {
            AlimeiSDK.Account inbox = sdk.account(receiver.address);
            // A mailbox named more than once (in To and Bcc, say) gets the mail once.
            if (inbox != null && delivered.add(inbox)) {
                MailDetailModel copy = mail.copy();
                copy.serverId = UUID.randomUUID().toString();
                copy.folderId = inbox.folder(FolderModel.INBOX).id;
                copy.isRead = false;
                synchronized (sdk) {
                    inbox.mails.add(copy);
                }
            }
        }
    }

    /** Saves the mail in Drafts; a draft saved before under the same server id is replaced. */
    public void saveDraft(MailDetailModel mail, SDKListener<MailDetailModel> listener) {
        store(mail, FolderModel.DRAFT, listener);
    }

    private boolean store(MailDetailModel mail, int folderType, SDKListener<MailDetailModel> listener) {
        AlimeiSDK.Account account = sdk.account(accountName);
        if (account == null || !account.loggedIn) {
            listener.onException(new AlimeiSdkException(SDKError.NotLogin));
            return false;
        }
        synchronized (sdk) {
            MailDetailModel old = mail.serverId == null ? null : findMail(mail.serverId);
            if (old != null && old.folderId == account.folder(FolderModel.DRAFT).id) {
                account.mails.remove(old);
            } else if (mail.serverId == null || old != null) {
                mail.serverId = UUID.randomUUID().toString();
            }
            if (mail.from == null || !isSender(account, mail.from.address)) {
                mail.from = new AddressModel(account.address, account.displayName);
            }
            mail.folderId = account.folder(folderType).id;
            if (mail.localId == 0) {
                mail.localId = sdk.nextLocalId();
            }
            mail.isRead = true;
            account.mails.add(mail);
        }
        listener.onSuccess(mail);
        return true;
    }

    /** The account may send from its own address, its aliases and its POP and SMTP mailboxes. */
    private static boolean isSender(AlimeiSDK.Account account, String address) {
        String lower = String.valueOf(address).toLowerCase();
        return lower.equals(account.address) || account.aliases.contains(lower)
                || account.popAccounts.contains(lower) || account.smtpAccounts.contains(lower);
    }
}
