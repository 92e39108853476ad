/*
 * Receives the user's own contact profile and, if it carries a default send address, makes that
 * the compose fragment's sender. The sender view is refreshed either way. Errors are only logged.
 */
package com.alibaba.alimei.mail.fragment;

import android.text.TextUtils;

import com.alibaba.alimei.contact.model.UserSelfContactModel;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;

import unnamed.MailLogger;

final class SenderProfileListener implements SDKListener<UserSelfContactModel> {
    final MailComposeV2Fragment fragment;


    SenderProfileListener(MailComposeV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(UserSelfContactModel model) {
        if (this.fragment.isStateInvalid()) {
            return;
        }

        // A null profile or empty address keeps the current sender, and the refresh below still
        // runs.
        if (model != null && !TextUtils.isEmpty(model.defSendMail)) {
            this.fragment.mSenderMail = model.defSendMail;
        }

        this.fragment.refreshSender();
    }

    @Override
    public final void onException(AlimeiSdkException exp) {
        MailLogger.logError("MailComposeFragment.initSenderMail", exp);
    }
}
