/*
 * Stand-in for the mail SDK's mail API of one account (outside code): reads the account's mails
 * kept by AlimeiSDK; a mail that is not there is the server's business error 1006.
 */
package com.alibaba.alimei.sdk.api;

import com.alibaba.alimei.framework.SDKError;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.sdk.AlimeiSDK;
import com.alibaba.alimei.sdk.model.MailDetailModel;

import java.util.ArrayList;
import java.util.List;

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

    public boolean markRead(String serverId) {
        MailDetailModel mail = findMail(serverId);
        if (mail != null) {
            mail.isRead = true;
        }
        return mail != null;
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
}
