package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;

/**
 * Success and failure end the same way, by calling loadSenderContact, so the refresh result itself is
 * never read.
 */
final class ContactRefreshListener implements SDKListener {
    final MailComposeV2Fragment fragment;
    ContactRefreshListener(MailComposeV2Fragment owner) {
        fragment=owner;
    }

    @Override
    public final void onException(AlimeiSdkException e) {
        MailComposeV2Fragment.loadSenderContact(fragment);
    }

    @Override
    public final void onSuccess(Object result) {
        MailComposeV2Fragment.loadSenderContact(fragment);
    }
}
