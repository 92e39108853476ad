/*
 * Click handler for the tip view: one tap dismisses the tip (GONE, so it frees its layout space)
 * and moves focus to the receiver fields.
 */
package com.alibaba.alimei.mail.fragment;

import android.view.View;

final class HideViewClickListener implements View.OnClickListener {
    final MailComposeV2Fragment fragment;

    HideViewClickListener(MailComposeV2Fragment owner) {
        fragment=owner;
    }

    @Override
    public final void onClick(View view) {
        // The tip is hidden before focusReceivers runs.
        fragment.tipView.setVisibility(View.GONE);
        MailComposeV2Fragment.focusReceivers(fragment);
    }
}
