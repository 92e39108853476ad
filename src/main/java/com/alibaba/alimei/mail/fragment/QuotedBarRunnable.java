/*
 * Sets the quoted bar's status after the HTML body failed to load: 3 for an account that is still
 * valid, 4 otherwise, and nothing without a bar or account name.
 */
package com.alibaba.alimei.mail.fragment;

import android.text.TextUtils;

import unnamed.MailLoginChecker;

final class QuotedBarRunnable implements Runnable {
    final MailHtmlBodyListener listener;
    QuotedBarRunnable(MailHtmlBodyListener owner) {
        super();
        listener=owner;
    }

    @Override
    public final void run(){
        if(listener.fragment.quotedBarView != null && !TextUtils.isEmpty(listener.fragment.accountName)) {
            listener.fragment.quotedBarView.setQuotedBarStatus(!MailLoginChecker.isAccountInvalid(listener.fragment.accountName) ? 3 : 4);
        }
    }
}
