/*
 * Handles the result of loading the user's own contact record for the sender picker. The caller's
 * three address lists and menu adapter are changed in place. They are then handed to
 * showSenderChoices on failure, and on success while the page is alive. Each new address goes into
 * both its list and the menu, and an address already in its list is skipped, so repeated loads add
 * no duplicates.
 */
package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.contact.model.UserSelfContactModel;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.restfulapi.data.contact.PopAccounts;
import com.alibaba.alimei.restfulapi.data.contact.SmtpAccounts;
import com.alibaba.android.dingtalkbase.tools.DingtalkMenuAdapter;

import java.util.Iterator;
import java.util.List;

import unnamed.AccountNameFormatter;
import unnamed.MenuAddressItem;

/**
 * Merges the account's aliases, POP and SMTP addresses from a contact load into the caller's lists
 * and the sender menu, then passes everything to showSenderChoices.
 */
final class ContactLoadListener implements SDKListener{
    final MailComposeV2Fragment fragment;
    /**
     * Owned by the caller and appended to here; it also serves as the duplicate check for aliases.
     */
    final List aliases;
    final List popAccounts;
    final List smtpAccounts;
    final DingtalkMenuAdapter adapter;
    ContactLoadListener(MailComposeV2Fragment owner, List aliasList, DingtalkMenuAdapter menuAdapter, List popList, List smtpList) {
        fragment=owner;
        aliases=aliasList;
        adapter=menuAdapter;
        popAccounts=popList;
        smtpAccounts=smtpList;
    }

    @Override
    public final void onException(AlimeiSdkException e) {
        // On failure the lists go on unchanged, so whatever they held before this load still
        // reaches showSenderChoices. No page-destroyed check is made on this path.
        MailComposeV2Fragment.showSenderChoices(fragment,adapter, aliases, popAccounts, smtpAccounts);
    }

    @Override
    public final void onSuccess(Object result) {
        // result must be a UserSelfContactModel or null, and any other type throws
        // ClassCastException. A null model passes every check below without change, and
        // showSenderChoices still runs with the lists as they were.
        UserSelfContactModel model=(UserSelfContactModel)result;
        // A destroyed page gets nothing, not even the showSenderChoices call.
        if(!fragment.isPageDestroyed()) {
            // Aliases are merged only when the account allows them; POP and SMTP addresses are
            // merged either way.
            if(!AccountNameFormatter.isAliasDisabled(fragment.accountName)) {
                if(model != null && (model.aliases != null) && model.aliases.size() > 0) {
                    for(Object alias: model.aliases) {
                                        if(alias != null && !aliases.contains(alias)) {
                                            aliases.add(((String)alias));
                            // The item id is the address string's hashCode, so the same address
                            // always maps to the same id.
                            adapter.addItem(new MenuAddressItem(((String)alias).hashCode(), 0, ((String)alias)), true);
                        }
                    }
                }
            }

            // SMTP addresses are read only when the model's POP list is null or empty; if any POP
            // account exists, smtpAccounts is left untouched. Example: a model with one new POP
            // and two new SMTP addresses adds one menu item.
            if(model != null && model.popAccounts != null && model.popAccounts.size() > 0) {
                Iterator iterator = model.popAccounts.iterator();
                while(iterator.hasNext()) {
                    Object account = iterator.next();
                    // Duplicates are judged by the POP address string, not the account object, and
                    // null entries are skipped.
                    if(account != null && !popAccounts.contains(((PopAccounts)account).getPopAccount())) {
                        adapter.addItem(new MenuAddressItem(((PopAccounts)account).getPopAccount().hashCode(), 0, ((PopAccounts)account).getPopAccount()), true);
                        popAccounts.add(((PopAccounts)account).getPopAccount());
                    }
                }
            }
            else {
                if(model != null) {
                    if(model.smtpAccounts != null && model.smtpAccounts.size() > 0) {
                        Iterator iterator = model.smtpAccounts.iterator();
                        while(iterator.hasNext()) {
                            Object account = iterator.next();
                            if(account != null && !smtpAccounts.contains(((SmtpAccounts)account).getSmtpAccounts())) {
                                adapter.addItem(new MenuAddressItem(((SmtpAccounts)account).getSmtpAccounts().hashCode(), 0,
                                    ((SmtpAccounts)account).getSmtpAccounts()), true);
                                                smtpAccounts.add(((SmtpAccounts)account).getSmtpAccounts());
                            }
                        }
                    }
                }
            }
                    MailComposeV2Fragment.showSenderChoices(fragment, adapter, aliases, popAccounts, smtpAccounts);
        }
    }
}
