/*
 * Mirrors each recipient added on the panel this listener is attached to into the Bcc panel,
 * passing false as the second argument to addAddress.
 */
package com.alibaba.alimei.mail.fragment;

import com.alibaba.alimei.mail.widget.RecipientsAddressPanel;
import com.alibaba.alimei.sdk.model.AddressModel;

final class RecipientAddListener implements RecipientsAddressPanel.OnReciepientAddListener {
    final MailComposeV2Fragment fragment;

    RecipientAddListener(MailComposeV2Fragment owner) {
        fragment=owner;
    }

    @Override
    public final void OnReciepientAdd(AddressModel model) {
        fragment.bccAddressPanel.addAddress(model, false);
    }
}
