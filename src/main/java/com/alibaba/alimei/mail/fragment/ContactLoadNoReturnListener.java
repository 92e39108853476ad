/*
 * Merges the aliases, POP and SMTP addresses of a loaded self contact into lists and a menu
 * adapter handed over by the caller, skipping addresses already present. The merge happens only on
 * success while the page is alive. A failed load leaves the lists and menu as they were.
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
 * Same merge as ContactLoadListener, but it never calls showSenderChoices. The lists and menu are
 * filled in place, and the caller must read them itself.
 */
final class ContactLoadNoReturnListener implements SDKListener{
    final MailComposeV2Fragment fragment;
    final List aliases;
    final List popAccounts;
    final List smtpAccounts;
    final DingtalkMenuAdapter adapter;
    ContactLoadNoReturnListener(MailComposeV2Fragment owner, List aliasList, DingtalkMenuAdapter menuAdapter, List popList, List smtpList) {
        fragment=owner;
        aliases=aliasList;
        adapter=menuAdapter;
        popAccounts=popList;
        smtpAccounts=smtpList;
    }

    @Override
    public final void onException(AlimeiSdkException e) {
        //不执行任何操作
    }

    @Override
    public final void onSuccess(Object result) {
        // A null model passes the checks below and changes nothing; a result of another type
        // throws ClassCastException.
        UserSelfContactModel model=(UserSelfContactModel)result;
        if(!fragment.isPageDestroyed()) {
            // The alias step depends on the account's alias setting, while the POP/SMTP step below
            // runs either way.
            if(!AccountNameFormatter.isAliasDisabled(fragment.accountName)) {
                if(model != null && (model.aliases != null) && model.aliases.size() > 0) {
                    for(Object alias: model.aliases) {
                            if(alias != null && !aliases.contains(alias)) {
                                // Here the menu item is added before the list entry, the reverse
                                // order of ContactLoadListener; both end in the same state.
                                adapter.addItem(new MenuAddressItem(((String)alias).hashCode(), 0, ((String)alias)), true);

                                aliases.add(((String)alias));
                            }
                        }
                }
            }

            // If the model carries at least one POP account, SMTP accounts are ignored; SMTP is
            // merged only when the POP list is null or empty. Example: zero POP and two new SMTP
            // addresses add two menu items and two list entries.
            if(model != null && model.popAccounts != null && model.popAccounts.size() > 0) {
                    Iterator iterator = model.popAccounts.iterator();
                    while(iterator.hasNext()) {
                        Object account = iterator.next();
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
                                // The SMTP address string is the duplicate key, so an address
                                // repeated within one response is added once.
                                if(account != null && !smtpAccounts.contains(((SmtpAccounts)account).getSmtpAccounts())) {
                                        adapter.addItem(new MenuAddressItem(((SmtpAccounts)account).getSmtpAccounts().hashCode(), 0, ((SmtpAccounts)account).getSmtpAccounts()), true);

                                    smtpAccounts.add(((SmtpAccounts)account).getSmtpAccounts());
                                }
                            }
                        }
                    }

                }
        }
    }
}
