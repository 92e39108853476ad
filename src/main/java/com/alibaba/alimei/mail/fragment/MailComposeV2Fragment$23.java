package com.alibaba.alimei.mail.fragment;

import android.text.TextUtils;

import com.alibaba.alimei.contact.model.UserSelfContactModel;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;

import unnamed.MailLogger;

final class MailComposeV2Fragment$23 implements SDKListener<UserSelfContactModel> {
    final MailComposeV2Fragment outer;


    MailComposeV2Fragment$23(MailComposeV2Fragment outer) {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(UserSelfContactModel model) {
        if (this.outer.isStateInvalid()) {
            return;
        }

        // The current sender is kept when there is no profile or no default address. The sender
        // view is still refreshed either way.
        if (model != null && !TextUtils.isEmpty(model.defSendMail)) {
            this.outer.mSenderMail = model.defSendMail;
        }

        this.outer.refreshSender();
    }

    @Override
    public final void onException(AlimeiSdkException exp) {
        MailLogger.logError("MailComposeFragment.initSenderMail", exp);
    }
}
