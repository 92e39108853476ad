/*
 * Runs on a worker thread and writes the draft the fragment currently holds to the mail log.
 * Outside debug mode the draft text is first encrypted with the app's crypto key. A null draft
 * logs a short placeholder line instead.
 */
package com.alibaba.alimei.mail.fragment;

import java.nio.charset.Charset;

import unnamed.CryptoKeys;
import unnamed.CryptoUtils;
import unnamed.EncryptionUtils;
import unnamed.MailLogger;

final class DraftLogRunnable implements Runnable {
    final DraftLoadListener draftListener;


    DraftLogRunnable(DraftLoadListener draftListener) {
        this.draftListener = draftListener;
    }

    @Override
    public final void run() {
        if (this.draftListener.fragment.mDraft != null) {
            String draftJson = this.draftListener.fragment.mDraft.toString();
            // the draft is only logged in plain text when encryption is skipped
            if (!EncryptionUtils.isDebug()) {
                try {
                    byte[] encrypted = CryptoUtils.encrypt(draftJson, CryptoKeys.getKey());
                    // ISO-8859-1 maps every byte to exactly one char, so the encrypted bytes pass
                    // into the String without loss.
                    draftJson = new String(encrypted, Charset.forName("ISO_8859_1"));
                } catch (Exception e) {
                    e.printStackTrace();
                    MailLogger.logError("MailComposeFragment", e);
                    // If encryption fails, the draft is not logged at all, neither in plain nor
                    // encrypted form.
                    return;
                }
            }

            MailLogger.log("MailComposeFragment", "MessageCompose load draft--->" + draftJson);
        } else {
            MailLogger.log("MailComposeFragment", "Message load draft----> null");
        }

    }
}
