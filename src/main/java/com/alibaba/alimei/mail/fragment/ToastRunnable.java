/*
 * Runnable that shows its stored message as a toast, so a message can be posted to the UI thread.
 */
package com.alibaba.alimei.mail.fragment;

import unnamed.ActivityChecker;

final class ToastRunnable implements Runnable {
    final String message;
	final MailComposeV2Fragment fragment;


    ToastRunnable(MailComposeV2Fragment fragment, String message) {
		this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void run() {
        ActivityChecker.showToast(this.message);
    }
}
