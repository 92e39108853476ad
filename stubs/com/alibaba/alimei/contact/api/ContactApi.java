/*
 * Stand-in for the mail contact SDK's API of one account (outside code): the server's directory
 * is every mailbox the mail SDK stand-in keeps; the own-contact card is the account's aliases,
 * POP and SMTP mailboxes and default sender.
 */
package com.alibaba.alimei.contact.api;

import com.alibaba.alimei.contact.model.SearchContactModel;
import com.alibaba.alimei.contact.model.SearchContactResultModel;
import com.alibaba.alimei.contact.model.UserSelfContactModel;
import com.alibaba.alimei.framework.SDKError;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.restfulapi.data.contact.PopAccounts;
import com.alibaba.alimei.restfulapi.data.contact.SmtpAccounts;
import com.alibaba.alimei.sdk.AlimeiSDK;

public final class ContactApi {

    private final String accountName;

    public ContactApi(String accountName) {
        this.accountName = accountName;
    }

    /** Mailboxes whose address or name holds the key, from offset, at most count. */
    public void searchContactsFromServer(String key, int offset, int count, SDKListener<SearchContactResultModel> listener) {
        SearchContactResultModel result = new SearchContactResultModel();
        String lower = key.toLowerCase();
        int skipped = 0;
        for (AlimeiSDK.Account account : AlimeiSDK.get().accounts()) {
            boolean hit = account.address.contains(lower)
                    || (account.displayName != null && account.displayName.toLowerCase().contains(lower));
            if (hit && skipped++ >= offset && result.searchResut.size() < count) {
                result.searchResut.add(new SearchContactModel(account.address, account.displayName));
            }
        }
        listener.onSuccess(result);
    }

    public void queryUserSelfContact(SDKListener<UserSelfContactModel> listener) {
        AlimeiSDK.Account account = AlimeiSDK.get().account(accountName);
        if (account == null || !account.loggedIn) {
            listener.onException(new AlimeiSdkException(SDKError.NotLogin));
            return;
        }
        UserSelfContactModel model = new UserSelfContactModel();
        model.aliases.addAll(account.aliases);
        for (String pop : account.popAccounts) {
            model.popAccounts.add(new PopAccounts(pop));
        }
        for (String smtp : account.smtpAccounts) {
            model.smtpAccounts.add(new SmtpAccounts(smtp));
        }
        model.defSendMail = account.defSendMail;
        listener.onSuccess(model);
    }

    /** Fetches the account's card from the server again; the stand-in keeps only the server's copy. */
    public void refreshUserSelfContact(SDKListener<UserSelfContactModel> listener) {
        queryUserSelfContact(listener);
    }
}
