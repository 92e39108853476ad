/*
 * Handles item selection on the recipient address panels. A second tap on an item copies its
 * address, and any single selection resets the To, Cc and Bcc panels to index -1.
 */
package com.alibaba.alimei.mail.fragment;

import android.text.TextUtils;

import com.alibaba.alimei.mail.widget.RecipientsAddressPanel;
import com.alibaba.alimei.sdk.model.AddressModel;

import unnamed.AddressCopyHelper;

final class RecipientSelectListener implements RecipientsAddressPanel.OnSelectItemListener {
    final MailComposeV2Fragment fragment;
    RecipientSelectListener(MailComposeV2Fragment owner) {
        fragment=owner;
    }

    @Override
    public final void onSecondSelectItem(int index, AddressModel model) {
        // The copy is skipped on a destroyed page or when the address is null or empty.
        if(!fragment.isPageDestroyed() && model != null && !TextUtils.isEmpty(model.address)) {
            AddressCopyHelper.copyAddress(fragment.context, model.address);
        }

    }

    @Override
    public final void onSelectItem(int index) {
        fragment.toAddressPanel.setSelectedIndex(-1);
        fragment.ccAddressPanel.setSelectedIndex(-1);
        fragment.bccAddressPanel.setSelectedIndex(-1);
    }
}
