package com.alibaba.alimei.mail.fragment;

import android.content.ClipData;

import com.alibaba.android.dingtalk.permission.compat.avoid.IPermissionCallback;

/**
 * Clip data is handled only once permission is granted. Denial, never-ask and rationale leave it
 * unused.
 */
final class MailComposeV2Fragment$13 implements IPermissionCallback {
    final MailComposeV2Fragment outer;
	final ClipData data;

    MailComposeV2Fragment$13(MailComposeV2Fragment outer, ClipData data) {
        this.outer = outer;
		this.data = data;
    }

    @Override
    public final void grant() {
        this.outer.handleClipData(this.data);
    }

    @Override
    public final void onDenied() {
    }

    @Override
    public final void onNeverAsk() {
    }

    @Override
    public final void showRation() {

	}
}
