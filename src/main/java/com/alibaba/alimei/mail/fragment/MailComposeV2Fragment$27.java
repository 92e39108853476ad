package com.alibaba.alimei.mail.fragment;

import unnamed.ActivityChecker;

/**
 * Runnable that shows the given message as a toast when run.
 */
final class MailComposeV2Fragment$27 implements Runnable {
    final String message;
	final MailComposeV2Fragment fragment;


    MailComposeV2Fragment$27(MailComposeV2Fragment fragment, String message) {
		this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void run() {
        ActivityChecker.showToast(this.message);
    }
}
