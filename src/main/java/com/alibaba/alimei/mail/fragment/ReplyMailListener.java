package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.alimei.sdk.model.ReplyMailModel;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import unnamed.ActivityStateHelper;

/**
 * Fills the reply recipients from the server. Both a null result and an error fall back to
 * setReplyReceiversFromMail, using the compose type and mail detail given at construction.
 */
final class ReplyMailListener implements ApiEventListener {
    final MailComposeV2Fragment fragment;
    final MailComposeV2Fragment.ComposeTypeValue value;
    final MailDetailModel detailModel;

    ReplyMailListener(MailComposeV2Fragment owner, MailComposeV2Fragment.ComposeTypeValue compType, MailDetailModel model) {
        fragment=owner;
        value=compType;
        detailModel=model;
    }

    @Override
    public final void onDataReceived(Object result) {
        ReplyMailModel model=(ReplyMailModel)result;
        // An invalid activity returns before hideLoading(), so no views are touched once the
        // screen is gone.
        if(ActivityStateHelper.isActivityInvalid(fragment.getActivity())) {
            return;
        }

        fragment.hideLoading();
        if(model == null) {
            MailComposeV2Fragment.setReplyReceiversFromMail(fragment, this.value, this.detailModel);
        }
        else {
            // To goes through setToRecipients, while Cc and Bcc use the public adders.
            MailComposeV2Fragment.setToRecipients(fragment, model.getTo());
            fragment.addCcRecipients(model.getCc(), false, false);
            fragment.addBccRecipients(model.getBcc(), false, false);
        }

    }

    @Override
    public final void onException(String code, String message) {
        if(ActivityStateHelper.isActivityInvalid(fragment.getActivity())) {
            return;
        }

        fragment.hideLoading();
        MailComposeV2Fragment.setReplyReceiversFromMail(fragment, value, detailModel);
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public final void onProgress(Object data, int progress) {
    }
}
